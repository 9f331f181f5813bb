// Stand-in for the host runtime's string value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

/**
 * A language string, equal and hashed by its content.
 */
public record StringValue(String getValue) implements BString, SimpleValue {

    @Override
    public BString concat(BString other) {
        return new StringValue(getValue + other.getValue());
    }

    @Override
    public String toString() {
        return getValue;
    }
}
