// Stand-in for the lang.object module's init class: only its module name is used here.
package ballerina.lang$0046object._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.object module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.object", "0");
}
