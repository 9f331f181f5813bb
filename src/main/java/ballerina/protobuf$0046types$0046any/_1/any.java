/*
 * Converts an arbitrary message into a two-field record holding a type URL and a serialized
 * string, and converts such a record back into a value of a requested type, with every function
 * written as a resumable state machine on a Strand. pack asks getUrlSuffixFromValue for a suffix
 * chosen by runtime type, which falls back to externGetNameFromRecord for records. It then
 * prepends a prefix, serializes through AnyTypeCreator in getSerializedString, and instantiates
 * the record. Each function either takes a fresh invocation number or, when strand.resumeIndex is
 * positive, pops its own frame and restores its locals and state. When a callee yields, the callee
 * and then its caller push frames, so re-entering the outermost function pops them in call order.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.constants.$_array_type_constants;
import ballerina.protobuf$0046types$0046any._1.constants.$_string_constants_0;
import ballerina.protobuf$0046types$0046any._1.constants.$_union_type_constants;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$$unpack_targetTypeOfAny;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$externGetNameFromRecord;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$getSerializedString;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$getUrlSuffixFromValue;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$pack;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$unpack;
import ballerina.time._2.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.protobuf.nativeimpl.AnyTypeCreator;

/**
 * Static entry points share no fields; all the state between a yield and a resume lives in the
 * frames pushed onto strand.frames.
 */
public class any {

    /**
     * Returns either the error produced by serialization or a new record holding the type URL and
     * the serialized string. State 1 means the strand yielded inside getUrlSuffixFromValue, and
     * state 2 means it yielded inside getSerializedString.
     */
    public static Object pack(Strand strand, Object message) {
        BString typeUrl = null;
        BString typeUrlPrefix = null;
        Object messageValue = null;
        BString urlSuffix = null;
        BString savedString = null;
        BString serialized = null;
        Object serializeResult = null;
        Object serializeMessage = null;
        BString serializeTypeUrl = null;
        // Set only once getSerializedString has returned without yielding; it decides between the
        // error path and the record build.
        boolean serializedOk = false;
        ErrorValue resultError = null;
        Object result = null;
        int state = 0;
        // Cleared at the top of the loop and never set again, so the body runs once and a
        // `continue` after saving a frame ends the loop.
        int resumeLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        // A non-positive resumeIndex means a fresh call, so it takes the next invocation number;
        // otherwise the top frame must be this function's own, saved by an earlier yield.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            strand.resumeIndex--;
            $frame$pack frame = ($frame$pack) strand.frames.pop();
            result = frame._0;
            message = frame._1;
            typeUrl = frame._2;
            typeUrlPrefix = frame._3;
            messageValue = frame._4;
            urlSuffix = frame._7;
            savedString = frame._9;
            serialized = frame._10;
            serializeResult = frame._11;
            serializeMessage = frame._12;
            serializeTypeUrl = frame._14;
            serializedOk = frame._19;
            resultError = frame._23;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after any restore, so a cancelled strand throws here both on a first call and on
        // a resume, before any step runs.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (resumeLoop != 0) {
            resumeLoop = 0;
            buildAny: {
                checkSerialized: {
                    // Cases deliberately fall through. A fresh call runs 0, 1 and 2 in sequence,
                    // while a resume enters at the step whose callee yielded and repeats that call
                    // so the callee can pop its own frame.
                    switch (state) {
                        case 0:
                            typeUrlPrefix = $_string_constants_0.$bString3;
                            messageValue = message;
                        // State is stored before the call, so a yield inside getUrlSuffixFromValue
                        // saves state 1 and the resumed call re-enters that callee rather than
                        // recomputing the prefix.
                        case 1:
                            state = 1;
                            urlSuffix = getUrlSuffixFromValue(strand, messageValue);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.protobuf.types.any.1.6.1:pack(any.bal:65)";
                                yieldStatus = "BLOCKED";
                                // Leaves the switch and falls to the frame-saving code below,
                                // skipping the concatenation until the suffix is available.
                                break;
                            }
                            // The full type URL is the fixed prefix constant followed by the
                            // suffix, for example prefix + an int's suffix constant for an int
                            // message.
                            typeUrl = typeUrlPrefix.concat(urlSuffix);
                            serializeMessage = message;
                            serializeTypeUrl = typeUrl;
                        case 2:
                            state = 2;
                            // Reruns on resume in the same way as the suffix call; the message and
                            // URL come from the restored frame fields rather than from the
                            // parameters.
                            serializeResult = getSerializedString(strand, serializeMessage, serializeTypeUrl);
                            if (!strand.isYielded()) {
                                // Records the outcome before leaving the switch, because the error
                                // check below runs outside it and reads only this flag.
                                serializedOk = !(serializeResult instanceof BError);
                                break checkSerialized;
                            }
                            yieldLocation = "ballerina.protobuf.types.any.1.6.1:pack(any.bal:66)";
                            yieldStatus = "BLOCKED";
                            break;
                        // States 3 and 4 jump past the calls to the error check or the record
                        // build, and 5 through 7 return the stored result.
                        case 3:
                            break checkSerialized;
                        case 4:
                            break buildAny;
                        case 5:
                        case 6:
                        case 7:
                            return result;
                        default:
                            break;
                    }
                    // Reached only when a callee yielded or the state is unknown; every live local
                    // goes into the frame so the next entry can restore it.
                    $frame$pack frame = new $frame$pack();
                    frame._0 = result;
                    frame._1 = message;
                    frame._2 = typeUrl;
                    frame._3 = typeUrlPrefix;
                    frame._4 = messageValue;
                    frame._7 = urlSuffix;
                    frame._9 = savedString;
                    frame._10 = serialized;
                    frame._11 = serializeResult;
                    frame._12 = serializeMessage;
                    frame._14 = serializeTypeUrl;
                    frame._19 = serializedOk;
                    frame._23 = resultError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    // Incremented after the push so the next entry to this function takes the
                    // restore path and pops exactly this frame.
                    strand.resumeIndex++;
                    continue;
                }
                // A failed serialization returns the error value itself instead of building a
                // record.
                if (!serializedOk) {
                    result = (ErrorValue) TypeChecker.checkCast(serializeResult, PredefinedTypes.TYPE_ERROR);
                    return result;
                }
                serialized = (BString) TypeChecker.checkCast(serializeResult, PredefinedTypes.TYPE_STRING);
            }
            // The record is instantiated from its typedesc with two entries: the first key maps to
            // the type URL and the second to the serialized string.
            TypedescValue anyTypedesc = $_init.$typedesce$Any;
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
            entries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString1, typeUrl);
            entries[1] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString2, serialized);
            result = anyTypedesc.instantiate(strand, entries);
            return result;
        }
        return result;
    }

    /**
     * Delegates to AnyTypeCreator.unpack and casts its result to a fixed union type. When the
     * native call blocks the strand, the value or panic is picked up from the strand on the next
     * entry.
     */
    public static Object unpack(Strand strand, MapValue anyValue, TypedescValue targetTypeOfAny) {
        BMap anyMap = null;
        BTypedesc targetTypedesc = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        int resumeLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$unpack frame = ($frame$unpack) strand.frames.pop();
            result = frame._0;
            anyValue = frame._1;
            targetTypeOfAny = frame._2;
            anyMap = frame.$_param_jobject_var0_$;
            targetTypedesc = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (resumeLoop != 0) {
            resumeLoop = 0;
            yielded: {
                switch (state) {
                    case 0:
                        // The try covers only the copies of the parameters into the values passed
                        // to native code; any failure is rethrown the same way as for the native
                        // call.
                        try {
                            // These run only in state 0. On resume, the restored anyMap and
                            // targetTypedesc are used.
                            anyMap = anyValue;
                            targetTypedesc = targetTypeOfAny;
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    // On resume the restored anyMap and targetTypedesc are reused, so the
                    // parameters are not copied again.
                    case 1:
                        break;
                    case 2:
                    case 3:
                        return result;
                    default:
                        break yielded;
                }
                try {
                    // State 1 is set before the native call so that a yield here resumes at the
                    // call site rather than at the parameter copy.
                    state = 1;
                    // A blocked-on-extern strand means the native call already ran and finished
                    // asynchronously. The flag and any panic are cleared before use, so neither
                    // carries over to a later call on the same strand.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        nativeResult = strand.returnValue;
                    } else {
                        nativeResult = AnyTypeCreator.unpack(anyMap, targetTypedesc);
                    }
                    // A yield after the native call saves a frame with state 1; the next entry
                    // then finds the strand blocked on extern and takes the result from
                    // strand.returnValue.
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.protobuf.types.any.1.6.1:unpack(any.bal:75)";
                        yieldStatus = "BLOCKED";
                        break yielded;
                    }
                    // plain Java objects are wrapped as handles
                    Object value = nativeResult;
                    // A value that is not already a runtime value, number, boolean or error is
                    // wrapped as a HandleValue, while null passes through unwrapped.
                    if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && value != null && !(value instanceof BRefValue)) {
                        value = new HandleValue(value);
                    }
                    // The cast confines the result to the declared union type; an ErrorValue it
                    // raises propagates as is, and any other throwable is wrapped as an interop
                    // error.
                    result = TypeChecker.checkCast(value, $_union_type_constants.$unionType0);
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
                return result;
            }
            $frame$unpack frame = new $frame$unpack();
            frame._0 = result;
            frame._1 = anyValue;
            frame._2 = targetTypeOfAny;
            frame.$_param_jobject_var0_$ = anyMap;
            frame.$_param_jobject_var1_$ = targetTypedesc;
            frame.$_ret_jobject_var_$ = nativeResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Serializes the message for the given type URL through AnyTypeCreator. The result is cast to
     * a union type that pack then splits into an error or a string.
     */
    public static Object getSerializedString(Strand strand, Object message, BString typeUrl) {
        Object nativeMessage = null;
        BString nativeTypeUrl = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        int resumeLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$getSerializedString frame = ($frame$getSerializedString) strand.frames.pop();
            result = frame._0;
            message = frame._1;
            typeUrl = frame._2;
            nativeMessage = frame.$_param_jobject_var0_$;
            nativeTypeUrl = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (resumeLoop != 0) {
            resumeLoop = 0;
            yielded: {
                switch (state) {
                    case 0:
                        try {
                            nativeMessage = message;
                            // On resume these copies are skipped, and the restored nativeMessage
                            // and nativeTypeUrl are passed to native code instead.
                            nativeTypeUrl = typeUrl;
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        break;
                    case 2:
                    case 3:
                        return result;
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    // Same hand-off as in unpack: after an asynchronous native completion, either
                    // rethrow the stored panic or take strand.returnValue, clearing both first.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        nativeResult = strand.returnValue;
                    } else {
                        nativeResult = AnyTypeCreator.getSerializedString(nativeMessage, nativeTypeUrl);
                    }
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.protobuf.types.any.1.6.1:getSerializedString(any.bal:79)";
                        yieldStatus = "BLOCKED";
                        break yielded;
                    }
                    Object value = nativeResult;
                    // Unlike unpack, there is no null test here, so a null native result is also
                    // wrapped in a HandleValue before the cast.
                    if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && !(value instanceof BRefValue)) {
                        value = new HandleValue(value);
                    }
                    // pack relies on this cast, reading a BError result as failure and any other
                    // result as a string.
                    result = TypeChecker.checkCast(value, $_union_type_constants.$unionType1);
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
                return result;
            }
            $frame$getSerializedString frame = new $frame$getSerializedString();
            frame._0 = result;
            frame._1 = message;
            frame._2 = typeUrl;
            frame.$_param_jobject_var0_$ = nativeMessage;
            frame.$_param_jobject_var1_$ = nativeTypeUrl;
            frame.$_ret_jobject_var_$ = nativeResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Chooses a URL suffix constant by testing the message against types in a fixed order, and the
     * first match wins. For example, an int fails the float test and matches at the int test, so
     * the result is the int suffix constant. Values matching none of the listed types must be
     * records of the second anonymous type, whose name is fetched externally.
     */
    public static BString getUrlSuffixFromValue(Strand strand, Object anyMessage) {
        boolean matched = false;
        MapValue record = null;
        BString result = null;
        int state = 0;
        int resumeLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$getUrlSuffixFromValue frame = ($frame$getUrlSuffixFromValue) strand.frames.pop();
            result = frame._0;
            anyMessage = frame._1;
            matched = frame._2;
            record = frame._37;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (resumeLoop != 0) {
            resumeLoop = 0;
            // Odd-numbered cases are resume points that re-test the restored matched flag, and
            // each failed test falls through to the next type check. Only state 19 is ever stored,
            // because only the extern call can yield.
            switch (state) {
                case 0:
                    matched = TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_FLOAT);
                case 1:
                    if (matched) {
                        result = $_string_constants_0.$bString4;
                        break;
                    }
                    matched = TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_INT);
                case 3:
                    if (matched) {
                        result = $_string_constants_0.$bString5;
                        break;
                    }
                    matched = TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_STRING);
                case 5:
                    if (matched) {
                        result = $_string_constants_0.$bString6;
                        break;
                    }
                    matched = TypeChecker.checkIsType(anyMessage, $_array_type_constants.$arrayType0);
                case 7:
                    if (matched) {
                        result = $_string_constants_0.$bString7;
                        break;
                    }
                    matched = TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_BOOLEAN);
                case 9:
                    if (matched) {
                        result = $_string_constants_0.$bString8;
                        break;
                    }
                    matched = TypeChecker.checkIsType(anyMessage, $_typeref_type_constants.$typeRefType$Utc);
                case 11:
                    if (matched) {
                        result = $_string_constants_0.$bString9;
                        break;
                    }
                    matched = TypeChecker.checkIsType(anyMessage, $_typeref_type_constants.$typeRefType$Seconds);
                case 13:
                    if (matched) {
                        result = $_string_constants_0.$bString10;
                        break;
                    }
                    // Null and values of the first anonymous type map to the same suffix constant.
                    matched = anyMessage == null;
                case 15:
                    if (matched) {
                        result = $_string_constants_0.$bString11;
                        break;
                    }
                    matched = TypeChecker.checkIsType(anyMessage, $_init.$type$$anonType$_0);
                case 17:
                    if (matched) {
                        result = $_string_constants_0.$bString11;
                        break;
                    }
                    // checkCast throws here for any value that is not of the second anonymous
                    // record type, so such inputs end the function with an error rather than a
                    // suffix.
                    record = (MapValue) TypeChecker.checkCast(anyMessage, $_init.$type$$anonType$_1);
                case 19:
                    // Stored before the call so a yield inside externGetNameFromRecord resumes
                    // here and re-enters it with the restored record.
                    state = 19;
                    result = externGetNameFromRecord(strand, record);
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.protobuf.types.any.1.6.1:getUrlSuffixFromValue(any.bal:107)";
                    yieldStatus = "BLOCKED";
                // Reached by fallthrough only after the extern call yielded, or on an unknown
                // state. The frame keeps the matched flag and record so the resumed call can
                // continue without retesting types.
                default:
                    {
                        $frame$getUrlSuffixFromValue frame = new $frame$getUrlSuffixFromValue();
                        frame._0 = result;
                        frame._1 = anyMessage;
                        frame._2 = matched;
                        frame._37 = record;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
                // Terminal states return the result restored from the frame without running any
                // test.
                case 2:
                case 4:
                case 6:
                case 8:
                case 10:
                case 12:
                case 14:
                case 16:
                case 18:
                case 20:
                case 21:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Fetches a name for the record from AnyTypeCreator and returns it as a string.
     */
    public static BString externGetNameFromRecord(Strand strand, MapValue rec) {
        BMap nativeRecord = null;
        BString nativeResult = null;
        Object result = null;
        int state = 0;
        int resumeLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$externGetNameFromRecord frame = ($frame$externGetNameFromRecord) strand.frames.pop();
            result = frame._0;
            rec = frame._1;
            nativeRecord = frame.$_param_jobject_var0_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (resumeLoop != 0) {
            resumeLoop = 0;
            yielded: {
                switch (state) {
                    case 0:
                        try {
                            nativeRecord = rec;
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        break;
                    case 2:
                    case 3:
                        return (BString) result;
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    // After an asynchronous native completion, the stored return value is cast to
                    // BString directly, and a stored panic is rethrown after being cleared.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        nativeResult = (BString) strand.returnValue;
                    } else {
                        nativeResult = AnyTypeCreator.externGetNameFromRecord(nativeRecord);
                    }
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.protobuf.types.any.1.6.1:externGetNameFromRecord(any.bal:111)";
                        yieldStatus = "BLOCKED";
                        break yielded;
                    }
                    // The cast rejects a non-string native result, so a name that is not a string
                    // surfaces as an error.
                    result = TypeChecker.checkCast(nativeResult, PredefinedTypes.TYPE_STRING);
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
                return (BString) result;
            }
            $frame$externGetNameFromRecord frame = new $frame$externGetNameFromRecord();
            frame._0 = (BString) result;
            frame._1 = rec;
            frame.$_param_jobject_var0_$ = nativeRecord;
            frame.$_ret_jobject_var_$ = nativeResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return (BString) result;
    }

    /**
     * Supplies the default for unpack's target type: a typedesc over the ValueType type reference,
     * built with no extra mapping values.
     */
    public static TypedescValue $unpack_targetTypeOfAny(Strand strand, MapValue anyValue) {
        TypedescValue result = null;
        int state = 0;
        int resumeLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$unpack_targetTypeOfAny frame = ($frame$$unpack_targetTypeOfAny) strand.frames.pop();
            result = frame._0;
            anyValue = frame._1;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (resumeLoop != 0) {
            resumeLoop = 0;
            switch (state) {
                // This function calls nothing that can yield, so a fresh call always falls through
                // to the break and returns the new typedesc.
                case 0:
                    // default target type of unpack
                    result = new TypedescValueImpl(
                            ballerina.protobuf$0046types$0046any._1.constants.$_typeref_type_constants.$typeRefType$ValueType,
                            new MapValue[0]);
                case 1:
                case 2:
                    break;
                // Only an unknown restored state reaches this branch, which saves a frame just
                // like the other functions.
                default:
                    {
                        $frame$$unpack_targetTypeOfAny frame = new $frame$$unpack_targetTypeOfAny();
                        frame._0 = result;
                        frame._1 = anyValue;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
            }
            return result;
        }
        return result;
    }
}
