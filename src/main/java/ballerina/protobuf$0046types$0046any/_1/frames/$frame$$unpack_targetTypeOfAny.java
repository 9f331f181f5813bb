/*
 * Frame for $unpack_targetTypeOfAny, which $_function_calls calls with a MapValue argument; it
 * saves a map local _1 and a typedesc local _0.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$$unpack_targetTypeOfAny extends FunctionFrame {

	public  TypedescValue _0;	
	public  MapValue _1;	
	public  int state;
	public  int functionInvocation;	
}
