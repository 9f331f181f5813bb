// Stand-in for the host runtime's LaunchUtils: hands the configurable variables of every module to
// the launcher's configuration.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

/**
 * Only command-line values (-Cname=value) are looked at here: each must name a configurable variable
 * of the program. Config files and content would be read the same way; this stand-in reads none.
 */
public class LaunchUtils {

    public static void addModuleConfigData(Map<Module, VariableKey[]> configRecord, Module module,
                                           VariableKey[] variableKeys) {
        configRecord.put(module, variableKeys);
    }

    public static void initConfigurableVariables(Module rootModule, Map<Module, VariableKey[]> configRecord,
                                                 String[] args, Path[] configPaths, String configContent) {
        for (String arg : args) {
            if (!arg.startsWith("-C")) {
                continue;
            }
            String name = arg.substring(2).split("=", 2)[0];
            // Only the bare variable name is matched, so -Cmod.port=80 is reported unknown here;
            // the Ballerina runtime also takes module-qualified keys.
            boolean known = configRecord.values().stream().flatMap(Arrays::stream)
                    .anyMatch(key -> name.equals(key.variable()));
            if (!known) {
                throw new ErrorValue(StringUtils.fromString("configurable variable '" + name + "' not found"));
            }
        }
    }
}
