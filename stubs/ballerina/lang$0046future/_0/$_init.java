// Stand-in for the lang.future module's init class: only its module name is used here.
package ballerina.lang$0046future._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.future module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.future", "0");
}
