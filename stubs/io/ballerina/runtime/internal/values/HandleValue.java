// Stand-in for the host runtime's handle value: a plain Java object passed through the language.
package io.ballerina.runtime.internal.values;

/**
 * Wraps a Java object that is no language value.
 */
public record HandleValue(Object value) {
}
