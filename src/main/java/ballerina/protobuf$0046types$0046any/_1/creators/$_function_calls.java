/*
 * Dispatches a call by function name to the static functions in any, init and $_init, passing the
 * caller's strand first. Arguments are taken from the array by position and cast to the type each
 * target takes, so a short array or a wrong type fails with an index or cast exception rather than
 * a Ballerina error. Targets with no result make the dispatcher return null.
 */
package ballerina.protobuf$0046types$0046any._1.creators;

import ballerina.protobuf$0046types$0046any._1.$_init;
import ballerina.protobuf$0046types$0046any._1.any;
import ballerina.protobuf$0046types$0046any._1.init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $_function_calls {
    /**
     * Names must match exactly, including the $gen$ forms, and only the leading array elements a
     * case reads are used, so surplus entries are ignored.
     */
    public static Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "getUrlSuffixFromValue":
                return any.getUrlSuffixFromValue(strand, args[0]);

            // The stop, setProtoTypesAnyModule and init targets return nothing, so these cases
            // return null after the call.
            case "$gen$$0046$0060stop$0062":
                $_init.$gen$$0046$0060stop$0062(strand);
                return null;

            case "$gen$$0046$0060start$0062":
                return $_init.$gen$$0046$0060start$0062(strand);

            case "getSerializedString":
                return any.getSerializedString(strand, args[0], (BString) args[1]);

            case "$unpack_targetTypeOfAny":
                return any.$unpack_targetTypeOfAny(strand, (MapValue) args[0]);

            case "externGetNameFromRecord":
                return any.externGetNameFromRecord(strand, (MapValue) args[0]);

            case "$moduleInit":
                return $_init.$moduleInit(strand);

            case "$moduleStart":
                return $_init.$moduleStart(strand);

            case "unpack":
                return any.unpack(strand, (MapValue) args[0], (TypedescValue) args[1]);

            case "setProtoTypesAnyModule":
                init.setProtoTypesAnyModule(strand);
                return null;

            case "init":
                init.init(strand);
                return null;

            case "pack":
                return any.pack(strand, args[0]);

            case "$moduleExecute":
                return $_init.$moduleExecute(strand);

            case "$gen$$0046$0060init$0062":
                return $_init.$gen$$0046$0060init$0062(strand);

            default:
                // An unknown name throws an ErrorValue naming the function instead of returning a
                // value.
                throw new ErrorValue(StringUtils.fromString("No such function: " + methodName));
        }
    }
}
