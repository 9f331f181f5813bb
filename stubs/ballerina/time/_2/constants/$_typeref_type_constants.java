// Stand-in for the time module's type definitions that this module packs: Utc and Seconds.
package ballerina.time._2.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Utc is a point in time as whole seconds since the epoch and a fraction of a second; Seconds is a
 * duration.
 */
public class $_typeref_type_constants {
    /**
     * A plain [int, decimal] tuple here; the time module's Utc is readonly & [int, decimal].
     */
    public static final BTypeReferenceType $typeRefType$Utc =
            new BTypeReferenceType("Utc", new BTupleType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL));
    public static final BTypeReferenceType $typeRefType$Seconds =
            new BTypeReferenceType("Seconds", PredefinedTypes.TYPE_DECIMAL);
}
