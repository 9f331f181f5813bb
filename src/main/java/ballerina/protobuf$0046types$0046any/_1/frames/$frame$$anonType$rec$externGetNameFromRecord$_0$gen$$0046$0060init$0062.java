/*
 * Frame for the init function of the anonymous record type tied to externGetNameFromRecord,
 * keeping the record in $__self alongside state and functionInvocation.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$$anonType$rec$externGetNameFromRecord$_0$gen$$0046$0060init$0062 extends FunctionFrame {

	public  Object _1;	
	public  MapValue $__self;	
	public  int state;
	public  int functionInvocation;	
}
