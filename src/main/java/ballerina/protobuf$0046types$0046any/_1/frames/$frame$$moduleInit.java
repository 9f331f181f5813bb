/*
 * Frame for $moduleInit, keeping the boolean _1 and the return value _ret together with state and
 * functionInvocation.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$moduleInit extends FunctionFrame {

	public  boolean _1;	
	public  Object _ret;	
	public  int state;
	public  int functionInvocation;	
}
