// Stand-in for the lang.error module's init class: only its module name is used here.
package ballerina.lang$0046error._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.error module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.error", "0");
}
