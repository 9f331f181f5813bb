// Stand-in for the protobuf module's native AnyTypeCreator: serializes values as the protobuf message
// their type URL names, and parses them back. The encoding is done by protobuf-java.
package io.ballerina.stdlib.protobuf.nativeimpl;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Duration;
import com.google.protobuf.Empty;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ListValue;
import com.google.protobuf.Message;
import com.google.protobuf.NullValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Value;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import static ballerina.time._2.constants.$_typeref_type_constants.$typeRefType$Utc;

/**
 * An Any's value is the serialized message in base64. A record other than the empty one is sent as a
 * google.protobuf.Struct of its fields. The module's own records and errors are made through its
 * creators, found from the module that ModuleUtils holds.
 */
public class AnyTypeCreator {

    /**
     * Gives the base64 of the message that typeUrl names, or the module's Error when the value has no
     * such encoding.
     */
    public static Object getSerializedString(Object message, BString typeUrl) {
        try {
            byte[] bytes = toMessage(message, messageName(typeUrl.getValue())).toByteArray();
            return StringUtils.fromString(Base64.getEncoder().encodeToString(bytes));
        } catch (IllegalArgumentException e) {
            return createError("Error", "failed to serialize the message: " + e.getMessage());
        }
    }

    /**
     * Parses the Any's value as the message its type URL names. Gives the module's TypeMismatchError
     * when the result is not of the target type, and its Error when the value does not parse.
     */
    public static Object unpack(BMap any, BTypedesc targetType) {
        String typeUrl = ((BString) any.get(StringUtils.fromString("typeUrl"))).getValue();
        Type type = targetType.getDescribingType();
        Object value;
        try {
            byte[] bytes = Base64.getDecoder().decode(((BString) any.get(StringUtils.fromString("value"))).getValue());
            value = fromMessage(messageName(typeUrl), bytes, type);
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            return createError("Error", "failed to unpack the value: " + e.getMessage());
        }
        if (!TypeChecker.checkIsType(value, type)) {
            return createError("TypeMismatchError",
                    "type URL '" + typeUrl + "' does not match the target type '" + type.getName() + "'");
        }
        return value;
    }

    public static BString externGetNameFromRecord(BMap rec) {
        return StringUtils.fromString(rec.getType().getName());
    }

    private static String messageName(String typeUrl) {
        return typeUrl.substring(typeUrl.lastIndexOf('/') + 1);
    }

    private static Message toMessage(Object message, String messageName) {
        switch (messageName) {
            case "google.protobuf.DoubleValue":
                return DoubleValue.of((Double) message);
            case "google.protobuf.Int64Value":
                return Int64Value.of((Long) message);
            case "google.protobuf.StringValue":
                return com.google.protobuf.StringValue.of(((BString) message).getValue());
            case "google.protobuf.BytesValue":
                ArrayValueImpl list = (ArrayValueImpl) message;
                byte[] bytes = new byte[list.size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = ((Long) list.get(i)).byteValue();
                }
                return BytesValue.of(ByteString.copyFrom(bytes));
            case "google.protobuf.BoolValue":
                return BoolValue.of((Boolean) message);
            case "google.protobuf.Timestamp":
                ArrayValueImpl utc = (ArrayValueImpl) message;
                return Timestamp.newBuilder().setSeconds((Long) utc.get(0))
                        .setNanos(((DecimalValue) utc.get(1)).value().movePointRight(9).intValue()).build();
            case "google.protobuf.Duration":
                BigDecimal seconds = ((DecimalValue) message).value();
                return Duration.newBuilder().setSeconds(seconds.longValue())
                        .setNanos(seconds.remainder(BigDecimal.ONE).movePointRight(9).intValue()).build();
            case "google.protobuf.Empty":
                return Empty.getDefaultInstance();
            default:
                return toValue(message).getStructValue();
        }
    }

    private static Value toValue(Object value) {
        Value.Builder builder = Value.newBuilder();
        if (value == null) {
            builder.setNullValue(NullValue.NULL_VALUE);
        } else if (value instanceof Double || value instanceof Long number && Math.abs(number) <= 1L << 53) {
            builder.setNumberValue(((Number) value).doubleValue());
        } else if (value instanceof BString string) {
            builder.setStringValue(string.getValue());
        } else if (value instanceof Boolean bool) {
            builder.setBoolValue(bool);
        } else if (value instanceof MapValue<?, ?> map) {
            Struct.Builder struct = Struct.newBuilder();
            for (Map.Entry<?, ?> field : map.entrySet()) {
                struct.putFields(((BString) field.getKey()).getValue(), toValue(field.getValue()));
            }
            builder.setStructValue(struct);
        } else if (value instanceof ArrayValueImpl list && !(list.getType() instanceof BArrayType array
                && array.elementType() == PredefinedTypes.TYPE_BYTE)) {
            ListValue.Builder members = ListValue.newBuilder();
            for (Object member : list.getValues()) {
                members.addValues(toValue(member));
            }
            builder.setListValue(members);
        } else {
            // A Struct number is a double, which holds an int exactly only up to 2^53.
            String kind = value instanceof ArrayValueImpl list ? "a " + list.getType().getName() + " value"
                    : value instanceof Long ? "the int " + value : "a decimal value";
            throw new IllegalArgumentException(kind + " has no google.protobuf.Struct encoding");
        }
        return builder.build();
    }

    private static Object fromMessage(String messageName, byte[] bytes, Type type)
            throws InvalidProtocolBufferException {
        switch (messageName) {
            case "google.protobuf.DoubleValue":
                return DoubleValue.parseFrom(bytes).getValue();
            case "google.protobuf.Int64Value":
                return Int64Value.parseFrom(bytes).getValue();
            case "google.protobuf.StringValue":
                return StringUtils.fromString(com.google.protobuf.StringValue.parseFrom(bytes).getValue());
            case "google.protobuf.BytesValue":
                byte[] content = BytesValue.parseFrom(bytes).getValue().toByteArray();
                Object[] members = new Object[content.length];
                for (int i = 0; i < content.length; i++) {
                    members[i] = (long) (content[i] & 0xff);
                }
                return new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_BYTE), members);
            case "google.protobuf.BoolValue":
                return BoolValue.parseFrom(bytes).getValue();
            case "google.protobuf.Timestamp":
                Timestamp timestamp = Timestamp.parseFrom(bytes);
                return new ArrayValueImpl($typeRefType$Utc, timestamp.getSeconds(),
                        new DecimalValue(BigDecimal.valueOf(timestamp.getNanos(), 9)));
            case "google.protobuf.Duration":
                Duration duration = Duration.parseFrom(bytes);
                return new DecimalValue(BigDecimal.valueOf(duration.getSeconds())
                        .add(BigDecimal.valueOf(duration.getNanos(), 9)));
            case "google.protobuf.Empty":
                // Nil and the empty record are both sent as Empty: nil is given only to a target
                // that takes no empty record.
                Empty.parseFrom(bytes);
                MapValueImpl<?, ?> empty = createRecord("record {| |} & readonly");
                empty.freezeDirect();
                return TypeChecker.checkIsType(empty, type) ? empty : null;
            default:
                return toRecord(Struct.parseFrom(bytes), type);
        }
    }

    /**
     * A record or map of the target type, or else a record of the module's record {| anydata...; |}.
     */
    private static MapValueImpl<BString, Object> toRecord(Struct struct, Type type) {
        Type target = referredType(type);
        MapValueImpl<BString, Object> record = target instanceof BRecordType || target instanceof BMapType
                ? new MapValueImpl<>(target) : createRecord("record {| anydata...; |}");
        for (Map.Entry<String, Value> field : struct.getFieldsMap().entrySet()) {
            Type fieldType = record.getType() instanceof BRecordType recordType
                    ? recordType.fields().getOrDefault(field.getKey(), recordType.restFieldType())
                    : ((BMapType) record.getType()).constraint();
            record.put(StringUtils.fromString(field.getKey()),
                    fromValue(field.getValue(), fieldType == null ? PredefinedTypes.TYPE_ANYDATA : fieldType));
        }
        return record;
    }

    /**
     * A Struct number is a double: it is given as an int where the expected type takes no float.
     */
    private static Object fromValue(Value value, Type type) {
        switch (value.getKindCase()) {
            case NUMBER_VALUE:
                double number = value.getNumberValue();
                if (TypeChecker.checkIsType(number, type) || number != Math.rint(number)) {
                    return number;
                }
                return (long) number;
            case STRING_VALUE:
                return StringUtils.fromString(value.getStringValue());
            case BOOL_VALUE:
                return value.getBoolValue();
            case STRUCT_VALUE:
                return toRecord(value.getStructValue(), type);
            case LIST_VALUE:
                BArrayType arrayType = referredType(type) instanceof BArrayType array
                        ? array : new BArrayType(PredefinedTypes.TYPE_ANYDATA);
                return new ArrayValueImpl(arrayType, value.getListValue().getValuesList().stream()
                        .map(member -> fromValue(member, arrayType.elementType())).toArray());
            default:
                return null;
        }
    }

    /**
     * The type a reference refers to; an optional type T? is taken as T.
     */
    private static Type referredType(Type type) {
        if (type instanceof BUnionType union) {
            Type[] members = Arrays.stream(union.memberTypes()).filter(member -> member != PredefinedTypes.TYPE_NULL)
                    .toArray(Type[]::new);
            return members.length == 1 ? referredType(members[0]) : type;
        }
        return type instanceof BTypeReferenceType reference ? referredType(reference.referredType()) : type;
    }

    private static MapValueImpl<BString, Object> createRecord(String recordName) {
        return (MapValueImpl<BString, Object>) callCreator("$_records", "createRecordValue",
                new Class<?>[]{String.class}, recordName);
    }

    private static BError createError(String errorName, String message) {
        return (BError) callCreator("$_errors", "createErrorValue",
                new Class<?>[]{String.class, BString.class, BError.class, Object.class},
                errorName, StringUtils.fromString(message), null, null);
    }

    /**
     * Calls a creator of the module ModuleUtils holds, in the package the module's name gives.
     */
    private static Object callCreator(String className, String methodName, Class<?>[] parameterTypes,
                                      Object... args) {
        Module module = ModuleUtils.getProtoTypesAnyModule();
        String packageName = module.org() + "." + module.name().replace(".", "$0046") + "._" + module.majorVersion();
        try {
            return Class.forName(packageName + ".creators." + className).getMethod(methodName, parameterTypes)
                    .invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
