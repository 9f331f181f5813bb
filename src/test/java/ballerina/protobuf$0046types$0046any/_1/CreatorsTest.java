/*
 * Checks the module's by-name factories and dispatchers, $_records, $_errors, $_function_calls and
 * $_objects, together with the record classes they produce. It reuses AnyTest's module setup and
 * strand, so configuration and execution run before any lookup. The record cases check that each
 * name or typedesc yields the right class and type, and that the two fields of Any, ContextAny and
 * ContextAnyStream always count and cannot be removed. They also check that keys, values and
 * entries list those fields before any extra key. An unknown name in any factory throws a BError
 * whose message gives the kind and the name.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.creators.$_errors;
import ballerina.protobuf$0046types$0046any._1.creators.$_function_calls;
import ballerina.protobuf$0046types$0046any._1.creators.$_objects;
import ballerina.protobuf$0046types$0046any._1.creators.$_records;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CreatorsTest {
    static Strand strand;

    @BeforeAll
    static void setUpModule() {
        // Runs module configuration and execution through AnyTest, so both classes use one set-up
        // strand.
        AnyTest.setUpModule();
        strand = AnyTest.strand;
    }

    static BString key(String name) {
        return StringUtils.fromString(name);
    }

    @Test
    void recordsAreMadeByNameWithTheirInitRun() {
        // Each name maps to the exact type object the new record must carry; assertSame checks
        // identity, not equality.
        Map<String, Object> types = Map.of("Any", $_init.$type$Any, "ContextAny", $_init.$type$ContextAny,
                "ContextAnyStream", $_init.$type$ContextAnyStream,
                "record {| anydata...; |}", $_init.$type$$anonType$ValueType$_0,
                "record {| |} & readonly", $_init.$type$$anonType$_0);
        types.forEach((name, type) -> assertSame(type, $_records.createRecordValue(name).getType(), name));
        // The record's init has run, so "value" already holds the default instead of null.
        assertEquals(key(""), $_records.createRecordValue("Any").get(key("value")));

        // An unknown record name throws, and the message gives the name.
        BError unknown = assertThrows(BError.class, () -> $_records.createRecordValue("Person"));
        assertEquals("No such record: Person", unknown.getMessage());
    }

    @Test
    void eachTypedescInstantiatesItsRecordFromTheEntries() {
        MapValue content = AnyTest.pack(42L);
        MapValue headers = new MapValueImpl<>($_init.$type$ContextAny);
        StreamValue stream = new StreamValue(PredefinedTypes.TYPE_INT);
        // Each row holds a typedesc, the expected value class, then two key/value pairs passed as
        // initial entries.
        Object[][] typedescs = {
                {$_init.$typedesce$Any, $value$Any.class, "typeUrl", key("t"), "value", key("v")},
                {$_init.$typedesce$ContextAny, $value$ContextAny.class, "content", content, "headers", headers},
                {$_init.$typedesce$ContextAnyStream, $value$ContextAnyStream.class, "content", stream, "headers", headers},
                {$_init.$typedesce$$anonType$ValueType$_0, $value$$anonType$ValueType$_0.class, "a", 1L, "b", 2L},
                {$_init.$typedesce$$anonType$_0, $value$$anonType$_0.class, "a", 1L, "b", 2L},
                {$_init.$typedesce$$anonType$_1, $value$$anonType$_1.class, "a", 1L, "b", 2L},
                {$_init.$typedesce$$anonType$rec$externGetNameFromRecord$_0,
                        $value$$anonType$rec$externGetNameFromRecord$_0.class, "a", 1L, "b", 2L},
        };
        for (Object[] row : typedescs) {
            TypedescValue typedesc = (TypedescValue) row[0];
            // The two pairs are given to the typedesc as key/value initial entries on the shared
            // strand.
            MapValue record = (MapValue) typedesc.instantiate(strand, new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(key((String) row[2]), row[3]),
                    new MappingInitialValueEntry.KeyValueEntry(key((String) row[4]), row[5])});
            assertSame(row[1], record.getClass());
            assertSame(typedesc.getDescribingType(), record.getType());
            // values() must list both values in entry order; for the field-backed classes this
            // holds because their fields are listed first, in the same order as the entries.
            assertEquals(List.of(row[3], row[5]), List.copyOf(record.values()));
        }
    }

    @Test
    void fieldsOfARecordAreAlwaysPresentAndCannotBeRemoved() {
        for (String[] row : new String[][]{{"Any", "typeUrl", "value"}, {"ContextAny", "content", "headers"},
                {"ContextAnyStream", "content", "headers"}}) {
            MapValue record = $_records.createRecordValue(row[0]);
            assertTrue(record.containsKey(key(row[1])) && record.containsKey(key(row[2])), row[0]);
            // With no extra keys the size is 2, since both fields count even while unset.
            assertEquals(2, record.size(), row[0]);

            record.put(key("extra"), key("x"));
            assertEquals(3, record.size(), row[0]);
            assertEquals(key("x"), record.get(key("extra")));
            // Keys and entries list the two fields first, then the extra key.
            assertArrayEquals(new BString[]{key(row[1]), key(row[2]), key("extra")}, keysOf(record), row[0]);
            assertEquals(List.of(key(row[1]), key(row[2]), key("extra")),
                    ((Map<?, ?>) record).entrySet().stream().map(Map.Entry::getKey).toList(), row[0]);

            // Field keys and clear throw, while the extra key is removed normally and its value
            // returned.
            assertThrows(UnsupportedOperationException.class, () -> record.remove(key(row[1])), row[0]);
            assertThrows(UnsupportedOperationException.class, () -> record.remove(key(row[2])), row[0]);
            assertThrows(UnsupportedOperationException.class, record::clear, row[0]);
            assertEquals(key("x"), record.remove(key("extra")));
            // Size falls back to 2 once the extra key is gone.
            assertEquals(2, record.size(), row[0]);
        }
        // The anydata record has no declared fields, so its size counts only stored keys; clear
        // still throws.
        MapValue anydata = $_records.createRecordValue("record {| anydata...; |}");
        anydata.put(key("a"), 1L);
        assertEquals(1, anydata.size());
        assertThrows(UnsupportedOperationException.class, anydata::clear);
        assertEquals(1L, anydata.remove(key("a")));
    }

    static Object[] keysOf(MapValue record) {
        // getKeys is not part of MapValue, so it is called on the concrete class; a record of any
        // other class fails the final cast.
        if (record instanceof $value$Any<?, ?> any) {
            return any.getKeys();
        }
        return record instanceof $value$ContextAny<?, ?> context ? context.getKeys()
                : (($value$ContextAnyStream<?, ?>) record).getKeys();
    }

    @Test
    void errorsAreMadeByName() {
        BError cause = new io.ballerina.runtime.internal.values.ErrorValue(key("cause"));
        // Arguments are error name, message, cause and details, and the created error must return
        // each of them.
        BError mismatch = $_errors.createErrorValue("TypeMismatchError", key("wrong type"), cause, key("details"));
        assertTrue(TypeChecker.checkIsType(mismatch, $_init.$type$TypeMismatchError));
        // A TypeMismatchError also counts as the module Error.
        assertTrue(TypeChecker.checkIsType(mismatch, $_init.$type$Error));
        assertEquals(key("wrong type"), mismatch.getErrorMessage());
        assertSame(cause, mismatch.getCause());
        assertEquals(key("details"), mismatch.getDetails());

        // Null cause and details are accepted; a plain Error is not a TypeMismatchError.
        BError error = $_errors.createErrorValue("Error", key("failed"), null, null);
        assertTrue(TypeChecker.checkIsType(error, $_init.$type$Error));
        assertFalse(TypeChecker.checkIsType(error, $_init.$type$TypeMismatchError));

        BError unknown = assertThrows(BError.class, () -> $_errors.createErrorValue("Oops", key("x"), null, null));
        assertEquals("No such error: Oops", unknown.getMessage());
    }

    @Test
    void functionsAreCalledByName() {
        // Functions are called by name with an Object[] of arguments; pack returns an Any record.
        MapValue packed = (MapValue) $_function_calls.call(strand, "pack", new Object[]{42L});
        assertSame($value$Any.class, packed.getClass());
        assertEquals(42L, $_function_calls.call(strand, "unpack",
                new Object[]{packed, new TypedescValueImpl(PredefinedTypes.TYPE_INT, new MapValue[0])}));
        assertEquals(key("google.protobuf.Int64Value"),
                $_function_calls.call(strand, "getUrlSuffixFromValue", new Object[]{42L}));
        // getSerializedString with the value and its type URL gives the same text that pack stored
        // in "value".
        assertEquals(AnyTest.field(packed, "value"),
                $_function_calls.call(strand, "getSerializedString", new Object[]{42L, key(AnyTest.field(packed, "typeUrl"))}).toString());
        assertEquals(key("Any"), $_function_calls.call(strand, "externGetNameFromRecord", new Object[]{packed}));
        // The default target is a typedesc whose described type is named ValueType.
        Object target = $_function_calls.call(strand, "$unpack_targetTypeOfAny", new Object[]{packed});
        assertEquals("ValueType", ((TypedescValue) target).getDescribingType().getName());
        // Init, lifecycle and generated functions return null when called with no arguments.
        for (String name : new String[]{"$moduleInit", "$moduleStart", "$moduleExecute", "init",
                "setProtoTypesAnyModule", "$gen$$0046$0060init$0062", "$gen$$0046$0060start$0062",
                "$gen$$0046$0060stop$0062"}) {
            assertNull($_function_calls.call(strand, name, new Object[0]), name);
        }

        // An unknown function name throws a BError that names the function.
        BError unknown = assertThrows(BError.class, () -> $_function_calls.call(strand, "main", new Object[0]));
        assertEquals("No such function: main", unknown.getMessage());
    }

    @Test
    void noObjectIsMadeByName() {
        // No object name is registered, so any name throws.
        BError unknown = assertThrows(BError.class, () -> $_objects.createObjectValue("Client", null, strand, null, null));
        assertEquals("No such object: Client", unknown.getMessage());
    }
}
