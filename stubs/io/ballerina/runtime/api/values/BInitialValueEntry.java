// Stand-in for the host runtime's BInitialValueEntry: one entry given when a value is constructed.
package io.ballerina.runtime.api.values;

/**
 * An entry of a constructor expression.
 */
public interface BInitialValueEntry {
}
