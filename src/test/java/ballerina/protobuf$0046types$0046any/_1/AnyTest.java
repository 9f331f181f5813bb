/*
 * Exercises the module's pack and unpack round trip against protobuf-java's well-known message
 * classes. One strand, set up once after module execution, is shared by every call; helpers build
 * records from key/value pairs, pack a value into an Any record and unpack it against a given or
 * default target. A packed "value" field is Base64 text, decoded and parsed with the expected
 * message's parser, so each case compares protobuf messages rather than raw bytes. The cases cover
 * each kind of value, the default target taken from the type URL, encoding failures, type
 * mismatches and cancellation.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.constants.$_array_type_constants;
import ballerina.protobuf$0046types$0046any._1.creators.$_records;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BytesValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Duration;
import com.google.protobuf.Empty;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Message;
import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Value;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

import static ballerina.time._2.constants.$_typeref_type_constants.$typeRefType$Seconds;
import static ballerina.time._2.constants.$_typeref_type_constants.$typeRefType$Utc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AnyTest {
    /**
     * A record type used both as a packable value and as an unpack target; its packed type URL
     * ends in the record name, "Person".
     */
    static final BRecordType PERSON = new BRecordType("Person",
            Map.of("name", PredefinedTypes.TYPE_STRING, "age", PredefinedTypes.TYPE_INT), null);
    static Strand strand;

    @BeforeAll
    static void setUpModule() {
        // Module configuration has to run before module execution; CreatorsTest reuses this setup
        // and its strand.
        $configurationMapper.$configureInit(new String[0], new Path[0], null);
        strand = new Strand(null, null, null, null, null, null);
        // Module execution must return null before any case runs.
        assertNull($_init.$moduleExecute(strand));
    }

    static MapValue record(Type type, Object... keysAndValues) {
        MapValueImpl<Object, Object> record = new MapValueImpl<>(type);
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException
        // when the last value is read.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.put(StringUtils.fromString((String) keysAndValues[i]), keysAndValues[i + 1]);
        }
        return record;
    }

    static MapValue person() {
        return record(PERSON, "name", StringUtils.fromString("Ann"), "age", 30L);
    }

    static MapValue pack(Object value) {
        // The cast assumes pack succeeded; cases that expect an error call any.pack directly and
        // check the result's type.
        return (MapValue) any.pack(strand, value);
    }

    static String field(MapValue packed, String name) {
        // Converts the stored field with toString, so a null field throws NullPointerException.
        return packed.get(StringUtils.fromString(name)).toString();
    }

    static Object unpack(MapValue packed, Type target) {
        // Wraps the target type in a typedesc with an empty array of maps.
        return any.unpack(strand, packed, new TypedescValueImpl(target, new MapValue[0]));
    }

    static Object unpackToDefault(MapValue packed) {
        // The target typedesc comes from the module's default-target function for this packed
        // value.
        return any.unpack(strand, packed, any.$unpack_targetTypeOfAny(strand, packed));
    }

    @Test
    void packGivesTheTypeUrlAndTheSerializedMessage() throws Exception {
        MapValue packed = pack(42L);

        assertEquals("type.googleapis.com/google.protobuf.Int64Value", field(packed, "typeUrl"));
        // The value field is Base64 of the serialized message, so decoding it and parsing as
        // Int64Value gives back 42.
        byte[] bytes = Base64.getDecoder().decode(field(packed, "value"));
        assertEquals(42L, Int64Value.parseFrom(bytes).getValue());
    }

    @Test
    void unpackGivesTheValueOfTheTargetType() {
        assertEquals(StringUtils.fromString("hi"), unpack(pack(StringUtils.fromString("hi")), PredefinedTypes.TYPE_STRING));
    }

    static Object[][] values() {
        // Each row holds the value, the message name, the expected message and the unpack target.
        // Utc (1700000000, 0.25) gives seconds 1700000000 and nanos 250000000; Duration -90.5
        // gives seconds -90 and nanos -500000000, both negative; byte 255 becomes (byte) 255. Nil
        // and the readonly empty record both map to Empty, and Person's int age 30 becomes a
        // Struct number value.
        return new Object[][]{
                {1.5, "google.protobuf.DoubleValue", DoubleValue.of(1.5), PredefinedTypes.TYPE_FLOAT},
                {42L, "google.protobuf.Int64Value", Int64Value.of(42), PredefinedTypes.TYPE_INT},
                {StringUtils.fromString("hi"), "google.protobuf.StringValue", StringValue.of("hi"),
                        PredefinedTypes.TYPE_STRING},
                {new ArrayValueImpl($_array_type_constants.$arrayType0, 1L, 2L, 255L), "google.protobuf.BytesValue",
                        BytesValue.of(com.google.protobuf.ByteString.copyFrom(new byte[]{1, 2, (byte) 255})),
                        $_array_type_constants.$arrayType0},
                {true, "google.protobuf.BoolValue", BoolValue.of(true), PredefinedTypes.TYPE_BOOLEAN},
                {new ArrayValueImpl($typeRefType$Utc, 1700000000L, new DecimalValue(new BigDecimal("0.25"))),
                        "google.protobuf.Timestamp",
                        Timestamp.newBuilder().setSeconds(1700000000L).setNanos(250000000).build(), $typeRefType$Utc},
                {new DecimalValue(new BigDecimal("-90.5")), "google.protobuf.Duration",
                        Duration.newBuilder().setSeconds(-90).setNanos(-500000000).build(), $typeRefType$Seconds},
                {null, "google.protobuf.Empty", Empty.getDefaultInstance(), PredefinedTypes.TYPE_NULL},
                {$_records.createRecordValue("record {| |} & readonly"), "google.protobuf.Empty",
                        Empty.getDefaultInstance(), $_init.$type$$anonType$_0},
                {person(), "Person",
                        Struct.newBuilder().putFields("name", Value.newBuilder().setStringValue("Ann").build())
                                .putFields("age", Value.newBuilder().setNumberValue(30).build()).build(), PERSON},
        };
    }

    @Test
    void eachKindOfValueGetsItsTypeUrlAndMessage() throws Exception {
        for (Object[] value : values()) {
            MapValue packed = pack(value[0]);
            assertEquals("type.googleapis.com/" + value[1], field(packed, "typeUrl"));
            Message expected = (Message) value[2];
            byte[] bytes = Base64.getDecoder().decode(field(packed, "value"));
            // Parsing with the expected message's own parser lets one loop compare messages of
            // different types; the message name labels any failure.
            assertEquals(expected, expected.getParserForType().parseFrom(bytes), (String) value[1]);
        }
    }

    @Test
    void eachKindOfValueComesBackFromItsTargetType() {
        for (Object[] value : values()) {
            Object unpacked = unpack(pack(value[0]), (Type) value[3]);
            // The unpacked value must equal the original and also belong to the target type.
            assertEquals(value[0], unpacked, (String) value[1]);
            assertTrue(TypeChecker.checkIsType(unpacked, (Type) value[3]), (String) value[1]);
        }
        MapValue person = (MapValue) unpack(pack(person()), PERSON);
        // Unpacking to the record type keeps that exact type on the result.
        assertEquals(PERSON, person.getType());

        // Ints inside a map, an optional record and an optional list come back as ints.
        Type address = new BRecordType("Address", Map.of("zip", PredefinedTypes.TYPE_INT), null);
        BArrayType ints = new BArrayType(PredefinedTypes.TYPE_INT);
        Type order = new BRecordType("Order", Map.of("counts", new BMapType(PredefinedTypes.TYPE_INT),
                "address", new BUnionType(address, PredefinedTypes.TYPE_NULL),
                "sizes", new BUnionType(ints, PredefinedTypes.TYPE_NULL)), null);
        MapValue value = record(order, "counts", record(new BMapType(PredefinedTypes.TYPE_INT), "a", 1L),
                "address", record(address, "zip", 12345L), "sizes", new ArrayValueImpl(ints, 1L, 2L));
        assertEquals(value, unpack(pack(value), order));
    }

    @Test
    void theDefaultTargetTakesItsTypeFromTheTypeUrl() {
        // With no explicit target, the plain scalars come back as the same Ballerina values.
        assertEquals(1.5, unpackToDefault(pack(1.5)));
        assertEquals(42L, unpackToDefault(pack(42L)));
        assertEquals(StringUtils.fromString("hi"), unpackToDefault(pack(StringUtils.fromString("hi"))));
        assertEquals(true, unpackToDefault(pack(true)));
        // Rows 3, 5 and 6 are the bytes, Utc timestamp and Seconds duration cases.
        for (int i : new int[]{3, 5, 6}) {
            assertEquals(values()[i][0], unpackToDefault(pack(values()[i][0])));
        }
        MapValue empty = (MapValue) unpackToDefault(pack(null));
        // Empty unpacks to the readonly empty record type rather than nil, even though nil was
        // packed.
        assertEquals($_init.$type$$anonType$_0, empty.getType());
        assertTrue(empty.isEmpty());

        MapValue person = (MapValue) unpackToDefault(pack(person()));
        // A Struct falls back to the open anydata record; Struct numbers are doubles, so age 30
        // comes back as 30.0.
        assertEquals($_init.$type$$anonType$ValueType$_0, person.getType());
        assertEquals(30.0, person.get(StringUtils.fromString("age")));
        assertEquals(StringUtils.fromString("Ann"), person.get(StringUtils.fromString("name")));
    }

    @Test
    void aValueWithNoEncodingIsReturnedAsTheModuleError() {
        Type withDecimal = new BRecordType("Price", Map.of("amount", PredefinedTypes.TYPE_DECIMAL), null);
        Type withBytes = new BRecordType("Blob", Map.of("data", $_array_type_constants.$arrayType0), null);
        // Each record has a field with no Struct encoding: a decimal, a byte array, and an int of
        // 2^53 + 1 = 9007199254740993, which a double cannot hold exactly.
        for (MapValue value : new MapValue[]{
                record(withDecimal, "amount", new DecimalValue(BigDecimal.ONE)),
                record(withBytes, "data", new ArrayValueImpl($_array_type_constants.$arrayType0, 1L)),
                record(PERSON, "name", StringUtils.fromString("Ann"), "age", (1L << 53) + 1)}) {
            Object result = any.pack(strand, value);
            // Such failures are returned, not thrown, as the module Error and not as the narrower
            // TypeMismatchError.
            assertTrue(TypeChecker.checkIsType(result, $_init.$type$Error));
            assertFalse(TypeChecker.checkIsType(result, $_init.$type$TypeMismatchError));
        }
        // A value that is no record and fits no other rule has no type URL at all.
        assertThrows(BError.class, () -> any.pack(strand, new StreamValue(PredefinedTypes.TYPE_INT)));
    }

    @Test
    void aTypeUrlThatDoesNotFitTheTargetIsReturnedAsTypeMismatchError() {
        // The Int64Value type URL does not fit a string target, so the result is a
        // TypeMismatchError value.
        Object result = unpack(pack(42L), PredefinedTypes.TYPE_STRING);

        assertTrue(TypeChecker.checkIsType(result, $_init.$type$TypeMismatchError));
        // A Struct type URL against an int target only has to yield some BError.
        assertInstanceOf(BError.class, unpack(pack(person()), PredefinedTypes.TYPE_INT));
    }

    @Test
    void aCancelledStrandStopsBeforePacking() {
        Strand cancelled = new Strand(null, null, null, null, null, null);
        // Cancel is set before the call, so pack throws before producing any result.
        cancelled.cancel = true;

        assertThrows(BError.class, () -> any.pack(cancelled, 42L));
    }
}
