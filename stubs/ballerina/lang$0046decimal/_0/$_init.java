// Stand-in for the lang.decimal module's init class: only its module name is used here.
package ballerina.lang$0046decimal._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.decimal module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.decimal", "0");
}
