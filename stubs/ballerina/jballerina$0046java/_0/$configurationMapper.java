// Stand-in for the jballerina.java module's configuration mapper, which this module's configuration visits.
package ballerina.jballerina$0046java._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The jballerina.java module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
