// Stand-in for the protobuf module's configuration mapper, which this module's configuration visits.
package ballerina.protobuf._1;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The protobuf module declares no configurable variables.
 */
public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[]{};
    }
}
