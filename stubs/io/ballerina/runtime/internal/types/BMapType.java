// Stand-in for the host runtime's map type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A mapping type whose values are all of the constraint type.
 */
public record BMapType(Type constraint) implements Type {

    @Override
    public String getName() {
        return "map<" + constraint.getName() + ">";
    }
}
