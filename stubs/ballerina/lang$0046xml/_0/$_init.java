// Stand-in for the lang.xml module's init class: only its module name is used here.
package ballerina.lang$0046xml._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.xml module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.xml", "0");
}
