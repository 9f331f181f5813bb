// Stand-in for the lang.regexp module's init class: only its module name is used here.
package ballerina.lang$0046regexp._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.regexp module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.regexp", "0");
}
