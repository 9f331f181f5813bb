// Stand-in for the host runtime's TypeChecker: whether a value belongs to a type, and casts.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.StreamValue;

import java.util.Arrays;
import java.util.Map;

/**
 * Values are int as Long, byte as Long from 0 to 255, float as Double, decimal as DecimalValue,
 * string as BString, boolean as Boolean and nil as null. Lists and mappings belong to a type by their
 * members, an error by its type or one of the types it was made distinct from.
 */
public class TypeChecker {

    public static boolean checkIsType(Object value, Type type) {
        if (type instanceof BTypeReferenceType reference) {
            return checkIsType(value, reference.referredType());
        }
        if (type instanceof BUnionType union) {
            return Arrays.stream(union.memberTypes()).anyMatch(member -> checkIsType(value, member));
        }
        if (type instanceof BErrorType) {
            if (value instanceof ErrorValue error) {
                for (BErrorType errorType = (BErrorType) error.getType(); errorType != null;
                     errorType = errorType.parent()) {
                    if (errorType == type) {
                        return true;
                    }
                }
            }
            return false;
        }
        // In this stub a list, tuple, map or record value belongs to the type by its current
        // members. The runtime checks a mutable value by the type it was created with, so an any[]
        // holding only ints is not an int[] there, but it is here.
        if (type instanceof BArrayType array) {
            return value instanceof ArrayValueImpl list
                    && Arrays.stream(list.getValues()).allMatch(member -> checkIsType(member, array.elementType()));
        }
        if (type instanceof BTupleType tuple) {
            if (!(value instanceof ArrayValueImpl list) || list.size() != tuple.memberTypes().length) {
                return false;
            }
            for (int i = 0; i < list.size(); i++) {
                if (!checkIsType(list.get(i), tuple.memberTypes()[i])) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BMapType map) {
            return value instanceof MapValue<?, ?> mapping
                    && mapping.values().stream().allMatch(member -> checkIsType(member, map.constraint()));
        }
        if (type instanceof BRecordType record) {
            return value instanceof MapValue<?, ?> mapping && isRecord(mapping, record);
        }
        if (type instanceof BStreamType) {
            return value instanceof StreamValue;
        }
        switch (type.getName()) {
            case "int":
                return value instanceof Long;
            case "byte":
                // A byte is a Long from 0 to 255 in this stub; the runtime holds byte values as
                // Integer.
                return value instanceof Long number && number >= 0 && number <= 255;
            case "float":
                return value instanceof Double;
            case "decimal":
                return value instanceof DecimalValue;
            case "string":
                return value instanceof BString;
            case "boolean":
                return value instanceof Boolean;
            case "()":
                return value == null;
            case "anydata":
                if (value instanceof MapValue<?, ?> mapping) {
                    return mapping.values().stream().allMatch(member -> checkIsType(member, type));
                }
                if (value instanceof ArrayValueImpl list) {
                    return Arrays.stream(list.getValues()).allMatch(member -> checkIsType(member, type));
                }
                return value == null || value instanceof Number || value instanceof Boolean
                        || value instanceof SimpleValue;
            default:
                return false;
        }
    }

    /**
     * Every field must be present with a value of its type; other entries must fit the rest field
     * type, and a closed record has none.
     */
    private static boolean isRecord(MapValue<?, ?> mapping, BRecordType record) {
        for (Map.Entry<String, Type> field : record.fields().entrySet()) {
            BString key = StringUtils.fromString(field.getKey());
            if (!mapping.containsKey(key) || !checkIsType(mapping.get(key), field.getValue())) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : mapping.entrySet()) {
            if (!record.fields().containsKey(((BString) entry.getKey()).getValue())
                    && (record.restFieldType() == null || !checkIsType(entry.getValue(), record.restFieldType()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * This stub never converts, so <float> on the Long 5 throws here, while the runtime's cast
     * between int, float and decimal yields 5.0.
     */
    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' cannot be cast to '"
                + type.getName() + "'"));
    }
}
