// Stand-in for the lang.annotations module's init class: only its module name is used here.
package ballerina.lang$0046annotations._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.annotations module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.annotations", "0");
}
