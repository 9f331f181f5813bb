// Stand-in for the lang.map module's init class: only its module name is used here.
package ballerina.lang$0046map._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.map module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.map", "0");
}
