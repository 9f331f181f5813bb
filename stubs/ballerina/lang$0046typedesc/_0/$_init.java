// Stand-in for the lang.typedesc module's init class: only its module name is used here.
package ballerina.lang$0046typedesc._0;

import io.ballerina.runtime.api.Module;

/**
 * The lang.typedesc module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.typedesc", "0");
}
