/*
 * Declares the module's named ValueType reference type as a static constant, built once when the
 * class loads.
 */
package ballerina.protobuf$0046types$0046any._1.constants;

import ballerina.protobuf$0046types$0046any._1.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Type definitions of the module: ValueType, the values an Any can hold and unpack's default
 * target.
 */
public class $_typeref_type_constants {
    /**
     * The union mixes predefined types, the shared byte array type, the time module's Utc and
     * Seconds, nil and the open anydata record type; the default unpack target describes this type
     * by name.
     */
    public static final BTypeReferenceType $typeRefType$ValueType = new BTypeReferenceType("ValueType",
            new BUnionType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_STRING,
                    PredefinedTypes.TYPE_BOOLEAN, $_array_type_constants.$arrayType0,
                    ballerina.time._2.constants.$_typeref_type_constants.$typeRefType$Utc,
                    ballerina.time._2.constants.$_typeref_type_constants.$typeRefType$Seconds,
                    PredefinedTypes.TYPE_NULL, $_init.$type$$anonType$ValueType$_0));
}
