// Stand-in for the lang.decimal module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046decimal._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.decimal module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
