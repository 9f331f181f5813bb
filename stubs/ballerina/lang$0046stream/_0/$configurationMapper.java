// Stand-in for the lang.stream module's configuration mapper, which this module's configuration visits.
package ballerina.lang$0046stream._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The lang.stream module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
