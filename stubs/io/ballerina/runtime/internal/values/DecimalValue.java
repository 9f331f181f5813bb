// Stand-in for the host runtime's decimal value.
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

/**
 * A decimal number. Trailing zeros are dropped, so equal numbers are equal values.
 */
public record DecimalValue(BigDecimal value) implements SimpleValue {

    public DecimalValue {
        value = value.stripTrailingZeros();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
