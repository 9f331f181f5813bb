// Stand-in for the lang.value module's init class: only its module name is used here.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.value module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.value", "0");
}
