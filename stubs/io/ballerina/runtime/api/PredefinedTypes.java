// Stand-in for the host runtime's predefined types: the built-in types this module and its native
// code name.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BType;

/**
 * The built-in types. TypeChecker tells their values apart by the type's name.
 */
public class PredefinedTypes {
    /**
     * Each is a bare BType known only by name here, unlike the runtime's dedicated type classes.
     */
    public static final Type TYPE_INT = new BType("int");
    public static final Type TYPE_BYTE = new BType("byte");
    public static final Type TYPE_FLOAT = new BType("float");
    public static final Type TYPE_DECIMAL = new BType("decimal");
    public static final Type TYPE_STRING = new BType("string");
    public static final Type TYPE_BOOLEAN = new BType("boolean");
    public static final Type TYPE_NULL = new BType("()");
    public static final Type TYPE_ANYDATA = new BType("anydata");
    public static final BErrorType TYPE_ERROR = new BErrorType("error", null);
}
