// Stand-in for the host runtime's function parameter descriptor: a name and a type.
package io.ballerina.runtime.api.types;

/**
 * A parameter of a function handed to native code. This module's native calls take none.
 */
public record Parameter(String name, Type type) {
}
