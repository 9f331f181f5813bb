// Stand-in for the host runtime's BTypedesc: a type descriptor value.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Describes a type, and builds a value of it from constructor entries.
 */
public interface BTypedesc {
    Type getDescribingType();

    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
