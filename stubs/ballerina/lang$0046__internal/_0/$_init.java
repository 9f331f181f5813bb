// Stand-in for the lang.__internal module's init class: only its module name is used here.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.__internal module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.__internal", "0");
}
