// Stand-in for the host runtime's BRefValue: a value that is not a simple value and knows its type.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/**
 * A structured value: a map, a list, an error, a stream.
 */
public interface BRefValue {
    Type getType();
}
