/*
 * Checks the module's entry point: an environment with no current module leaves the stored module
 * null, main then records this module's own name, and the shutdown listener built on a fresh
 * scheduler runs without throwing.
 */
package ballerina.protobuf$0046types$0046any._1;

import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.stdlib.protobuf.nativeimpl.ModuleUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class StartTest {

    @Test
    void mainInitialisesAndStartsTheModuleAndTheShutdownHookStopsIt() {
        // Clearing the stored module first proves that the value checked after main was set by
        // main and not left over from an earlier test.
        ModuleUtils.setProtoTypesAnyModule(new BalEnvironment(null, null, null, null));
        assertNull(ModuleUtils.getProtoTypesAnyModule());

        $_init.main(new String[0]);

        assertEquals($_init.$moduleName, ModuleUtils.getProtoTypesAnyModule());
        assertDoesNotThrow(() -> new $_init$SignalListener(new RuntimeRegistry(new Scheduler())).run());
    }
}
