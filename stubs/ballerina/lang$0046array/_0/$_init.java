// Stand-in for the lang.array module's init class: only its module name is used here.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.array module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.array", "0");
}
