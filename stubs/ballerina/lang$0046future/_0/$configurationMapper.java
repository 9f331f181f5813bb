// Stand-in for the lang.future module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046future._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.future module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
