// Stand-in for the host runtime's SimpleValue: the marker of values held by value, such as strings.
package io.ballerina.runtime.internal.values;

/**
 * A value that is neither a structure nor a handle.
 */
public interface SimpleValue {
}
