// Stand-in for the lang.table module's init class: only its module name is used here.
package ballerina.lang$0046table._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.table module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.table", "0");
}
