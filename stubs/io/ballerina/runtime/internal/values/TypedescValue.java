// Stand-in for the host runtime's TypedescValue: the internal view of a type descriptor.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BTypedesc;

/**
 * A type descriptor as the runtime handles it.
 */
public interface TypedescValue extends BTypedesc {
}
