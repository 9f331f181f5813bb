// Stand-in for the lang.xml module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046xml._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.xml module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
