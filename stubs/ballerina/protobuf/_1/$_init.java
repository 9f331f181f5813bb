// Stand-in for the protobuf module's init class: only its module name is used here.
package ballerina.protobuf._1;

import io.ballerina.runtime.api.Module;

/**
 * The protobuf module as the host knows it.
 */
public class $_init {
    public static final Module $moduleName = new Module("ballerina", "protobuf", "1");
}
