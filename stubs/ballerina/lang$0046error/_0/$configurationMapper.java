// Stand-in for the lang.error module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046error._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.error module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
