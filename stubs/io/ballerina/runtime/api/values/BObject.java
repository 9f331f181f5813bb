// Stand-in for the host runtime's BObject: an object value. This module declares no object types.
package io.ballerina.runtime.api.values;

/**
 * An object value.
 */
public interface BObject extends BRefValue {
}
