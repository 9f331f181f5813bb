// Stand-in for the host runtime's tuple type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A list type with one type for each member.
 */
public record BTupleType(Type... memberTypes) implements Type {

    @Override
    public String getName() {
        return Arrays.stream(memberTypes).map(Type::getName).collect(Collectors.joining(", ", "[", "]"));
    }
}
