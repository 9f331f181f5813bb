// Stand-in for the lang.int module's init class: only its module name is used here.
package ballerina.lang$0046int._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.int module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.int", "0");
}
