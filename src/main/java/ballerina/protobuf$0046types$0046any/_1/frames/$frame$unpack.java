/*
 * Frame for unpack, which is called with a MapValue and a TypedescValue. It saves a map local _1,
 * a typedesc local _2 and an object local _0, plus jobject-named slots holding a BMap, a BTypedesc
 * and an object.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$unpack extends FunctionFrame {

	public  Object _0;	
	public  MapValue _1;	
	public  TypedescValue _2;	
	public  Object $_ret_jobject_var_$;	
	public  BTypedesc $_param_jobject_var1_$;	
	public  BMap $_param_jobject_var0_$;	
	public  int state;
	public  int functionInvocation;	
}
