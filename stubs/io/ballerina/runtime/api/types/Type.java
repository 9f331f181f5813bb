// Stand-in for the host runtime's Type interface.
package io.ballerina.runtime.api.types;

/**
 * A type of the language. Membership of values is decided by TypeChecker.
 */
public interface Type {
    /**
     * Only the name here; the runtime's Type interface declares many more methods.
     */
    String getName();
}
