// Stand-in for the lang.function module's init class: only its module name is used here.
package ballerina.lang$0046function._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.function module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.function", "0");
}
