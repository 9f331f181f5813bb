// Stand-in for the host runtime's BMap: a mapping value keyed by BString.
package io.ballerina.runtime.api.values;

import java.util.Map;

/**
 * A mapping value. Records and maps both are one.
 */
public interface BMap<K, V> extends Map<K, V>, BRefValue {
}
