// Stand-in for the host runtime's error type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A named error type, made distinct from its parent; the built-in error type has no parent.
 */
public record BErrorType(String getName, BErrorType parent) implements Type {
}
