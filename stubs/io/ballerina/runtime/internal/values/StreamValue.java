// Stand-in for the host runtime's stream value. Nothing here reads from a stream.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

/**
 * A stream of the given stream type.
 */
public record StreamValue(Type getType) implements BRefValue {
}
