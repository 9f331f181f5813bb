/*
 * Frame for externGetNameFromRecord. Besides the map local _1 and the string local _0, it keeps a
 * BMap parameter and a BString result in the two jobject-named slots.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$externGetNameFromRecord extends FunctionFrame {

	public  BString _0;	
	public  MapValue _1;	
	public  BString $_ret_jobject_var_$;	
	public  BMap $_param_jobject_var0_$;	
	public  int state;
	public  int functionInvocation;	
}
