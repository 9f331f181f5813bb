// Stand-in for the host runtime's FunctionFrame: the saved locals of a call that yielded.
package io.ballerina.runtime.internal.scheduling;

/**
 * The base of every generated frame class; it records where and why the call yielded.
 */
public abstract class FunctionFrame {
    public String yieldLocation;
    public String yieldStatus;
}
