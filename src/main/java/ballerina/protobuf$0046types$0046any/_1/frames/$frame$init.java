/*
 * Frame for the module's init function, with one object local _0 and the state fields.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$init extends FunctionFrame {

	public  Object _0;	
	public  int state;
	public  int functionInvocation;	
}
