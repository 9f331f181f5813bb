// Stand-in for the host runtime's StringUtils: turns Java strings into language strings.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StringValue;

/**
 * Makes BString values, equal and hashed by their content.
 */
public class StringUtils {
    public static BString fromString(String value) {
        return value == null ? null : new StringValue(value);
    }
}
