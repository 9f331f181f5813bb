// Stand-in for the lang.function module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046function._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.function module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
