/*
 * Frame for the Any record's init function. Besides $__self and object slot _1, it keeps a BString
 * local _3, which the ContextAny frames lack.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$Any$gen$$0046$0060init$0062 extends FunctionFrame {

	public  Object _1;	
	public  MapValue $__self;	
	public  BString _3;	
	public  int state;
	public  int functionInvocation;	
}
