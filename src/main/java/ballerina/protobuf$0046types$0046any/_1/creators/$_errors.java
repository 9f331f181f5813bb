/*
 * Builds Ballerina error values by name: createErrorValue forwards to createErrorValue0, which
 * matches the name against two error types held in $_init and wraps the message, cause and details
 * in an ErrorValue of that type.
 */
package ballerina.protobuf$0046types$0046any._1.creators;

import ballerina.protobuf$0046types$0046any._1.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_errors {
    public static BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        return createErrorValue0(errorName, message, cause, details);
    }

    public static BError createErrorValue0(String errorName, BString message, BError cause, Object details) {
        switch (errorName) {
            case "TypeMismatchError":
                return new ErrorValue($_init.$type$TypeMismatchError, message, cause, details);
            case "Error":
                return new ErrorValue($_init.$type$Error, message, cause, details);
            default:
                // Any other name, including one that differs only in case, throws an ErrorValue
                // naming the unknown error; a null name fails earlier with a NullPointerException
                // from the string switch.
                throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
        }
    }
}
