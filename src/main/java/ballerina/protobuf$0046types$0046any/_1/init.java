/*
 * Performs this module's initialisation step, which passes a runtime environment for the module to
 * the native protobuf ModuleUtils. init calls setProtoTypesAnyModule, and both are resumable step
 * functions: when a call yields, each one pushes its own frame onto the strand and raises
 * resumeIndex. Because the callee pushes first and the caller pushes on top, a resume pops init's
 * frame first, and the re-entered setProtoTypesAnyModule then pops its own frame. The extern
 * call's panic and blocked flag, which live on the strand, are checked on that resume.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.frames.$frame$init;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$setProtoTypesAnyModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.protobuf.nativeimpl.ModuleUtils;

public class init {
    // Resumable state machine: a frame is pushed onto the strand when the call yields.
    public static Object init(Strand __strand) {
        Object result = null;
        int state = 0;
        boolean looping = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Fresh entry takes a new invocation number; on resume the saved result, state and
        // invocation are restored from the top frame.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            --__strand.resumeIndex;
            $frame$init frame = ($frame$init) __strand.frames.pop();
            result = frame._0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (looping == true) {
            looping = false;
            switch (state) {
                case 0:
                case 1:
                    // State is set to 1 before the call, so a saved frame resumes here and repeats
                    // the call, which then finds and pops its own frame.
                    state = 1;
                    setProtoTypesAnyModule(__strand);
                    // If the callee finished without yielding, result becomes null and the method
                    // returns.
                    if (!__strand.isYielded()) {
                        result = null;
                        break;
                    }
                    // On a yield the location and status are recorded, and control falls through
                    // into default to save the frame.
                    yieldLocation = "ballerina.protobuf.types.any.1.6.1:init(init.bal:20)";
                    yieldStatus = "BLOCKED";
                default:
                    $frame$init frame = new $frame$init();
                    frame._0 = result;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    // looping is false, so continue leaves the loop and the method returns with
                    // its frame left on the strand.
                    continue;
                case 2:
                    break;
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    public static Object setProtoTypesAnyModule(Strand __strand) {
        Object result = null;
        int state = 0;
        boolean looping = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            --__strand.resumeIndex;
            $frame$setProtoTypesAnyModule frame = ($frame$setProtoTypesAnyModule) __strand.frames.pop();
            result = frame._0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (looping == true) {
            looping = false;
            switch (state) {
                case 0:
                case 1:
                    // Both state 0 and state 1 set the state to 1, so a frame saved after a yield
                    // resumes in this same case.
                    state = 1;
                    // A strand still blocked on the extern call means this is the resume after the
                    // native call. The flag is cleared, and any stored panic is cleared and then
                    // thrown, so it surfaces only once.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                    } else {
                        // On first entry the native call receives an environment built from the
                        // strand, the module name, this function's name and an empty parameter
                        // array.
                        ModuleUtils.setProtoTypesAnyModule(new BalEnvironment(
                                __strand,
                                $_init.$moduleName,
                                "setProtoTypesAnyModule",
                                new Parameter[0]));
                    }
                    // If the native call did not yield, result stays null and is returned.
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.protobuf.types.any.1.6.1:setProtoTypesAnyModule(init.bal:23)";
                    yieldStatus = "BLOCKED";
                // A yielded call stores its state of 1 and the yield details in a frame, so the
                // next resume takes the blocked-on-extern branch.
                default:
                    $frame$setProtoTypesAnyModule frame = new $frame$setProtoTypesAnyModule();
                    frame._0 = result;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    continue;
                case 2:
                    break;
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }
}
