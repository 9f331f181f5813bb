// Stand-in for the host runtime's array type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A list type whose members are all of one element type.
 */
public record BArrayType(Type elementType) implements Type {

    @Override
    public String getName() {
        return elementType.getName() + "[]";
    }
}
