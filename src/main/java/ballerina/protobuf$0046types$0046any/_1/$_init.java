/*
 * Holds the module's identity, its record and error types with their typedescs, and runs its
 * lifecycle on a strand. A launcher enters through main, which registers a shutdown listener,
 * reads configuration and calls $moduleExecute. That runs $moduleInit and, only when it gave no
 * error, $moduleStart, each wrapping the module's own init or start body. When the strand reports
 * a yield, each lifecycle method pushes a frame holding its state and raises resumeIndex; the next
 * call on that strand pops frames in reverse order, caller first, to continue where it stopped.
 * $currentModuleInit fills the static type fields, which stay null until it runs.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.frames.$frame$$gen$$0046$0060init$0062;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$$gen$$0046$0060start$0062;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$$gen$$0046$0060stop$0062;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$$moduleExecute;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$$moduleInit;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$$moduleStart;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.nio.file.Path;
import java.util.Map;

/**
 * The module as the host sees it: its name, its types and typedescs, and its lifecycle. The
 * lifecycle functions are resumable state machines on the strand, like the functions in any.
 */
public class $_init {
    /**
     * Identity of the module as a whole, built from the organisation, name and version given here.
     */
    public static final Module $moduleName = new Module("ballerina", "protobuf.types.any", "1");

    /**
     * Record and error types of the module; every one stays null until $currentModuleInit runs.
     */
    public static BRecordType $type$Any;
    public static BRecordType $type$ContextAny;
    public static BRecordType $type$ContextAnyStream;
    public static BRecordType $type$$anonType$ValueType$_0;
    public static BRecordType $type$$anonType$_0;
    public static BRecordType $type$$anonType$_1;
    public static BRecordType $type$$anonType$rec$externGetNameFromRecord$_0;
    public static BErrorType $type$Error;
    public static BErrorType $type$TypeMismatchError;

    /**
     * Typedescs, each wrapping the matching type above, built in the same call once their types
     * exist.
     */
    public static TypedescValue $typedesce$Any;
    public static TypedescValue $typedesce$ContextAny;
    public static TypedescValue $typedesce$ContextAnyStream;
    public static TypedescValue $typedesce$$anonType$ValueType$_0;
    public static TypedescValue $typedesce$$anonType$_0;
    public static TypedescValue $typedesce$$anonType$_1;
    public static TypedescValue $typedesce$$anonType$rec$externGetNameFromRecord$_0;

    /**
     * Set once and never reset, so the types and typedescs are built at most once per class load.
     */
    private static boolean $moduleInitialized = false;

    /**
     * Sets up the module's types and typedescs. Only the first call does anything.
     */
    public static void $currentModuleInit() {
        if ($moduleInitialized) {
            return;
        }
        // The flag is raised before anything is built, so a call that reaches this method again
        // while types are being made returns at once instead of rebuilding them.
        $moduleInitialized = true;
        $type$Any = new BRecordType("Any",
                Map.of("typeUrl", PredefinedTypes.TYPE_STRING, "value", PredefinedTypes.TYPE_STRING), null);
        // One headers map type is shared by ContextAny and ContextAnyStream; its values are a
        // string or an array of strings.
        BMapType headers = new BMapType(
                new BUnionType(PredefinedTypes.TYPE_STRING, new BArrayType(PredefinedTypes.TYPE_STRING)));
        // Must come after $type$Any because its content field refers to it: Map.of rejects null
        // values, so moving this above would throw NullPointerException.
        $type$ContextAny = new BRecordType("ContextAny", Map.of("content", $type$Any, "headers", headers), null);
        // Same headers as ContextAny, but the content is a stream of Any records instead of a
        // single one.
        $type$ContextAnyStream = new BRecordType("ContextAnyStream",
                Map.of("content", new BStreamType($type$Any), "headers", headers), null);
        $type$$anonType$ValueType$_0 = new BRecordType("$anonType$ValueType$_0", Map.of(),
                PredefinedTypes.TYPE_ANYDATA);
        $type$$anonType$_0 = new BRecordType("$anonType$_0", Map.of(), null);
        $type$$anonType$_1 = new BRecordType("$anonType$_1", Map.of(), PredefinedTypes.TYPE_ANYDATA);
        $type$$anonType$rec$externGetNameFromRecord$_0 = new BRecordType(
                "$anonType$rec$externGetNameFromRecord$_0", Map.of(), PredefinedTypes.TYPE_ANYDATA);
        $type$Error = new BErrorType("Error", PredefinedTypes.TYPE_ERROR);
        // TypeMismatchError takes Error as its parent, so Error must be built first.
        $type$TypeMismatchError = new BErrorType("TypeMismatchError", $type$Error);

        // All typedescs are built after the last type, so none of them wraps a null type.
        $typedesce$Any = new $typedesc$Any($type$Any, new MapValue[0]);
        $typedesce$ContextAny = new $typedesc$ContextAny($type$ContextAny, new MapValue[0]);
        $typedesce$ContextAnyStream = new $typedesc$ContextAnyStream($type$ContextAnyStream, new MapValue[0]);
        $typedesce$$anonType$ValueType$_0 =
                new $typedesc$$anonType$ValueType$_0($type$$anonType$ValueType$_0, new MapValue[0]);
        $typedesce$$anonType$_0 = new $typedesc$$anonType$_0($type$$anonType$_0, new MapValue[0]);
        $typedesce$$anonType$_1 = new $typedesc$$anonType$_1($type$$anonType$_1, new MapValue[0]);
        $typedesce$$anonType$rec$externGetNameFromRecord$_0 = new $typedesc$$anonType$rec$externGetNameFromRecord$_0(
                $type$$anonType$rec$externGetNameFromRecord$_0, new MapValue[0]);
    }

    /**
     * Runs the module as a launcher does: the stop is hooked to the program's shutdown, the
     * configuration is read, then the module is initialised and started. An error from either ends
     * the program with status 1.
     */
    public static void main(String[] args) {
        // One scheduler backs both the shutdown listener's registry and the main strand.
        Scheduler scheduler = new Scheduler();
        // Registered before the module runs; System.exit also runs shutdown hooks, so the listener
        // fires on the error path below as well as on a normal exit.
        Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(new RuntimeRegistry(scheduler)));
        // Command-line arguments go to configuration, which must be read before init runs.
        $configurationMapper.$configureInit(args, new Path[0], null);
        Object result = $moduleExecute(new Strand("main",
                new StrandMetadata("ballerina", "protobuf.types.any", "1", null, "main"), scheduler, null, null, null));
        if (result instanceof BError error) {
            System.err.println("error: " + error.getErrorMessage().getValue());
            System.exit(1);
        }
    }

    /**
     * Initialises, then starts the module if the init gave no error.
     */
    public static Object $moduleExecute(Strand __strand) {
        Object result = null;
        boolean isError = false;
        int state = 0;
        boolean looping = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A resumeIndex of zero or below means a fresh call, which takes the next invocation
        // number. Above zero, this method's frame is on top of the stack, since it was pushed
        // after the callee pushed its own.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            --__strand.resumeIndex;
            $frame$$moduleExecute frame = ($frame$$moduleExecute) __strand.frames.pop();
            result = frame._ret;
            isError = frame._2;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked after any frame has been restored, so a cancelled strand throws
        // even on resume, with the frame already popped.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // The loop body runs at most once: looping is cleared at the top and never set again, so
        // saving a frame ends the loop.
        while (looping == true) {
            looping = false;
            yielded: {
                switch (state) {
                    // State 0 is a fresh start and state 1 a resume inside init; both call
                    // $moduleInit, which pops its own frame on a resume.
                    case 0:
                    case 1:
                        state = 1;
                        result = $moduleInit(__strand);
                        // On a yield the frame is saved with state 1, so the next call re-enters
                        // $moduleInit rather than starting over.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.protobuf.types.any.1.6.1:$moduleExecute";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }
                        // An error from init returns at once and start never runs; otherwise
                        // control falls into case 2 within the same call.
                        isError = result instanceof BError;
                        if (isError) {
                            return result;
                        }
                    // Reached either by fall-through after an init without error, or directly when
                    // resuming while start was suspended.
                    case 2:
                        state = 2;
                        result = $moduleStart(__strand);
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.protobuf.types.any.1.6.1:$moduleExecute";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }
                        // Start's result, null or an error, goes back to the caller unchanged.
                        return result;
                    default:
                        break yielded;
                }
            }
            // Only a suspended run gets here: the frame keeps the result, the error flag and the
            // state. resumeIndex is raised so the next call on this strand resumes from this
            // frame.
            $frame$$moduleExecute frame = new $frame$$moduleExecute();
            frame._ret = result;
            frame._2 = isError;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
        }
        // Reached only after a frame was saved, with the result as it stood when the run
        // suspended.
        return result;
    }

    /**
     * Runs the module's init; gives back its error, or null.
     */
    public static Object $moduleInit(Strand __strand) {
        Object result = null;
        boolean isError = false;
        int state = 0;
        boolean looping = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            --__strand.resumeIndex;
            $frame$$moduleInit frame = ($frame$$moduleInit) __strand.frames.pop();
            result = frame._ret;
            isError = frame._1;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // Same single-pass loop as $moduleExecute: once a frame is pushed, continue ends the loop
        // and the last return runs.
        while (looping == true) {
            looping = false;
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // On a resume, the init body pops its own frame, which sits just below this
                    // method's frame.
                    result = $gen$$0046$0060init$0062(__strand);
                    // Without a yield, any result that is not an error becomes null, so callers
                    // only ever see an error or null. Example: a nil result gives null; a BError
                    // result is returned as it is.
                    if (!__strand.isYielded()) {
                        isError = result instanceof BError;
                        result = isError ? result : null;
                        break;
                    }
                    // On a yield there is no break, so control falls into default and the frame is
                    // saved with state 1.
                    yieldLocation = "ballerina.protobuf.types.any.1.6.1:$moduleInit";
                    yieldStatus = "BLOCKED";
                default:
                    $frame$$moduleInit frame = new $frame$$moduleInit();
                    frame._ret = result;
                    frame._1 = isError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    continue;
                // A restored state of 2 returns the restored result as it is.
                case 2:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Runs the module's start; gives back its error, or null.
     */
    public static Object $moduleStart(Strand __strand) {
        Object result = null;
        boolean isError = false;
        int state = 0;
        boolean looping = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            --__strand.resumeIndex;
            $frame$$moduleStart frame = ($frame$$moduleStart) __strand.frames.pop();
            result = frame._ret;
            isError = frame._1;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // Mirrors $moduleInit step for step, but wraps the start body instead of init.
        while (looping == true) {
            looping = false;
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    result = $gen$$0046$0060start$0062(__strand);
                    // As in $moduleInit, a result without an error is turned into null before it
                    // is returned.
                    if (!__strand.isYielded()) {
                        isError = result instanceof BError;
                        result = isError ? result : null;
                        break;
                    }
                    // A yield falls through into default, which saves state 1 so that start is
                    // re-entered on the next call.
                    yieldLocation = "ballerina.protobuf.types.any.1.6.1:$moduleStart";
                    yieldStatus = "BLOCKED";
                default:
                    $frame$$moduleStart frame = new $frame$$moduleStart();
                    frame._ret = result;
                    frame._1 = isError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    continue;
                case 2:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Stops the module on a new strand of the program's scheduler.
     */
    public static void $moduleStop(RuntimeRegistry registry) {
        // A fresh strand is used, so none of the frames left on the main strand are popped by the
        // stop; the stop body's result is not looked at.
        $gen$$0046$0060stop$0062(new Strand("stop",
                new StrandMetadata("ballerina", "protobuf.types.any", "1", null, "$moduleStop"),
                registry.getScheduler(), null, null, null));
    }

    /**
     * The module's init: runs init.init, which hands the module to the native code.
     */
    public static Object $gen$$0046$0060init$0062(Strand __strand) {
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
            $frame$$gen$$0046$0060init$0062 frame = ($frame$$gen$$0046$0060init$0062) __strand.frames.pop();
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
                    state = 1;
                    // init.init's result is returned exactly as given; $moduleInit is the one that
                    // reduces it to an error or null.
                    result = init.init(__strand);
                    if (!__strand.isYielded()) {
                        break;
                    }
                    // On a yield, control falls into default with state 1, so the next call runs
                    // init.init again and lets it resume itself.
                    yieldLocation = "ballerina.protobuf.types.any.1.6.1:.<init>";
                    yieldStatus = "BLOCKED";
                default:
                    $frame$$gen$$0046$0060init$0062 frame = new $frame$$gen$$0046$0060init$0062();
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
            }
            return result;
        }
        return result;
    }

    /**
     * The module's start: it has nothing to start.
     */
    public static Object $gen$$0046$0060start$0062(Strand __strand) {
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
            $frame$$gen$$0046$0060start$0062 frame = ($frame$$gen$$0046$0060start$0062) __strand.frames.pop();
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
                // A fresh call sets result to null and falls into case 1, which returns it;
                // nothing here can suspend.
                case 0:
                    result = null;
                case 1:
                    break;
                // Only a restored state other than 0 or 1 saves a frame again.
                default:
                    $frame$$gen$$0046$0060start$0062 frame = new $frame$$gen$$0046$0060start$0062();
                    frame._0 = result;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    continue;
            }
            return result;
        }
        return result;
    }

    /**
     * The module's stop: it has nothing to stop.
     */
    public static Object $gen$$0046$0060stop$0062(Strand __strand) {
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
            $frame$$gen$$0046$0060stop$0062 frame = ($frame$$gen$$0046$0060stop$0062) __strand.frames.pop();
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
                // As with start, a fresh call returns null at once without doing any work.
                case 0:
                    result = null;
                case 1:
                    break;
                // Only a restored state other than 0 or 1 pushes a frame back and raises
                // resumeIndex.
                default:
                    $frame$$gen$$0046$0060stop$0062 frame = new $frame$$gen$$0046$0060stop$0062();
                    frame._0 = result;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    continue;
            }
            return result;
        }
        return result;
    }
}
