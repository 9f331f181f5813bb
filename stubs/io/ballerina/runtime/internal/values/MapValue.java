// Stand-in for the host runtime's MapValue: the internal view of a mapping value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

/**
 * A mapping value as the runtime handles it.
 */
public interface MapValue<K, V> extends BMap<K, V> {
}
