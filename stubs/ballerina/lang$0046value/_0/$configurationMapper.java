// Stand-in for the lang.value module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.value module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
