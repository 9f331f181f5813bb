// Stand-in for the protobuf module's native ModuleUtils: keeps the module that its init hands in.
package io.ballerina.stdlib.protobuf.nativeimpl;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalEnvironment;

/**
 * Holds the protobuf.types.any module once its init has run, so that the native code can make that
 * module's records and errors.
 */
public class ModuleUtils {
    private static Module protoTypesAnyModule;

    public static void setProtoTypesAnyModule(BalEnvironment env) {
        protoTypesAnyModule = env.currentModule();
    }

    public static Module getProtoTypesAnyModule() {
        return protoTypesAnyModule;
    }
}
