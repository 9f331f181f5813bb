// Stand-in for the lang.boolean module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046boolean._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.boolean module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
