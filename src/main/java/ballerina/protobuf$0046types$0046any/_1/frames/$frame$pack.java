/*
 * Frame for pack, which $_function_calls calls with one value of any type. It saves a spread of
 * object and BString locals, a boolean _19 and an ErrorValue _23, together with state and
 * functionInvocation.
 */
package ballerina.protobuf$0046types$0046any._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $frame$pack extends FunctionFrame {

	public  Object _0;	
	public  Object _1;	
	public  BString _2;	
	public  BString _3;	
	public  Object _4;	
	public  BString _7;	
	public  BString _9;	
	public  BString _10;	
	public  Object _11;	
	public  Object _12;	
	public  BString _14;	
	public  boolean _19;	
	/**
	 * The only error-typed slot among the frames in this package.
	 */
	public  ErrorValue _23;	
	public  int state;
	public  int functionInvocation;	
}
