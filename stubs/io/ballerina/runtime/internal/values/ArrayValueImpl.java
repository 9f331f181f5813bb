// Stand-in for the host runtime's list value, for arrays and tuples.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

import java.util.Arrays;

/**
 * A list of the given array or tuple type holding its members in order.
 */
public class ArrayValueImpl implements BRefValue {
    private final Type type;
    private final Object[] values;

    public ArrayValueImpl(Type type, Object... values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public Type getType() {
        return type;
    }

    public Object[] getValues() {
        return values;
    }

    /**
     * Bad indexes throw ArrayIndexOutOfBoundsException, whereas the Ballerina runtime's get takes
     * a long and raises a language error.
     */
    public Object get(int index) {
        return values[index];
    }

    public int size() {
        return values.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayValueImpl list && Arrays.equals(values, list.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
