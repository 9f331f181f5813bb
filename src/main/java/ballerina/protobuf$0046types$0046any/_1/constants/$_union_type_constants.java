/*
 * Builds the module's two result unions once, as static constants.
 */
package ballerina.protobuf$0046types$0046any._1.constants;

import ballerina.protobuf$0046types$0046any._1.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union types used by the module: unpack's result (ValueType|Error) and getSerializedString's
 * result (string|Error). They read the module's types, so they are first used after
 * $_init.$currentModuleInit.
 */
public class $_union_type_constants {
    public static final BUnionType $unionType0 =
            new BUnionType($_typeref_type_constants.$typeRefType$ValueType, $_init.$type$Error);
    /**
     * Pairs string with the module Error, so a serialized string and its failure share one result
     * type.
     */
    public static final BUnionType $unionType1 = new BUnionType(PredefinedTypes.TYPE_STRING, $_init.$type$Error);
}
