// Stand-in for the lang.__internal module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.__internal module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
