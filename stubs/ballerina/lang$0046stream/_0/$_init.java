// Stand-in for the lang.stream module's init class: only its module name is used here.
package ballerina.lang$0046stream._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.stream module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.stream", "0");
}
