// Stand-in for the lang.query module's init class: only its module name is used here.
package ballerina.lang$0046query._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.query module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.query", "0");
}
