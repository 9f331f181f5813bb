// Stand-in for the host runtime's BMapInitialValueEntry: one entry given when a mapping is built.
package io.ballerina.runtime.api.values;

/**
 * An entry of a mapping constructor.
 */
public interface BMapInitialValueEntry extends BInitialValueEntry {
}
