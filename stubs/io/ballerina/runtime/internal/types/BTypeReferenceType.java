// Stand-in for the host runtime's type reference: a named type defined as another type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A type definition's name and the type it stands for.
 */
public record BTypeReferenceType(String getName, Type referredType) implements Type {
}
