// Stand-in for the jballerina.java module's init class: only its module name is used here.
package ballerina.jballerina$0046java._0;

import io.ballerina.runtime.api.Module;

/**
 * The jballerina.java module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "jballerina.java", "0");
}
