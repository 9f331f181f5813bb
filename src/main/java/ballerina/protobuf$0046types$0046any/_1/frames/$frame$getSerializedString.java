/*
 * Frame for getSerializedString, which takes a value and a BString. It saves object locals _0 and
 * _1, a BString _2, and jobject-named slots holding two parameters and a result.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$getSerializedString extends FunctionFrame {

	public  Object _0;	
	public  Object _1;	
	public  Object $_ret_jobject_var_$;	
	public  Object $_param_jobject_var0_$;	
	public  BString _2;	
	public  BString $_param_jobject_var1_$;	
	public  int state;
	public  int functionInvocation;	
}
