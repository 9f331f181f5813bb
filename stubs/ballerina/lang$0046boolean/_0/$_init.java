// Stand-in for the lang.boolean module's init class: only its module name is used here.
package ballerina.lang$0046boolean._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.boolean module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.boolean", "0");
}
