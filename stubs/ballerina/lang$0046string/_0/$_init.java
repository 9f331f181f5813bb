// Stand-in for the lang.string module's init class: only its module name is used here.
package ballerina.lang$0046string._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.string module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.string", "0");
}
