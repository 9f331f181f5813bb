// Stand-in for the lang.float module's init class: only its module name is used here.
package ballerina.lang$0046float._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.float module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.float", "0");
}
