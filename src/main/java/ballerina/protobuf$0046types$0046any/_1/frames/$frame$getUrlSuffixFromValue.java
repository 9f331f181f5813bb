/*
 * Frame for getUrlSuffixFromValue, whose one argument comes from $_function_calls as args[0]. It
 * saves BString _0, object _1, boolean _2 and map _37 alongside the state fields.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$getUrlSuffixFromValue extends FunctionFrame {

	public  BString _0;	
	public  Object _1;	
	public  boolean _2;	
	public  MapValue _37;	
	public  int state;
	public  int functionInvocation;	
}
