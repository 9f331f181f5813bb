// Stand-in for the host runtime's stream type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A stream of values of the constraint type.
 */
public record BStreamType(Type constraint) implements Type {

    @Override
    public String getName() {
        return "stream<" + constraint.getName() + ">";
    }
}
