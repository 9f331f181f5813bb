/*
 * One shared byte[] array type, built once when the class loads and reused wherever the module
 * needs byte arrays.
 */
package ballerina.protobuf$0046types$0046any._1.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array types used by the module: byte[].
 */
public class $_array_type_constants {
    public static final BArrayType $arrayType0 = new BArrayType(PredefinedTypes.TYPE_BYTE);
}
