// Stand-in for the lang.transaction module's init class: only its module name is used here.
package ballerina.lang$0046transaction._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.transaction module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.transaction", "0");
}
