// Stand-in for the time module's configuration mapper, which this module's configuration visits.
package ballerina.time._2;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The time module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
