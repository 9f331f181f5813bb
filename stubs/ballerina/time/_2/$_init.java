// Stand-in for the time module's init class: only its module name is used here.
package ballerina.time._2;

import io.ballerina.runtime.api.Module;

/**
 * The time module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "time", "2");
}
