/*
 * Frame for $gen$$0046$0060start$0062, holding a single object local _0 plus state and
 * functionInvocation.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$gen$$0046$0060start$0062 extends FunctionFrame {

	public  Object _0;	
	public  int state;
	public  int functionInvocation;	
}
