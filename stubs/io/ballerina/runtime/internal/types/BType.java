// Stand-in for the host runtime's built-in types (int, float, string, …), known by their names.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A built-in type. See PredefinedTypes.
 */
public record BType(String getName) implements Type {
}
