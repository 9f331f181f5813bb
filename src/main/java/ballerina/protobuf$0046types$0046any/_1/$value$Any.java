/*
 * Holds the Ballerina record value for the module's Any type: a map whose "typeUrl" and "value"
 * keys are backed by two Java fields, while every other key goes to the inherited MapValueImpl
 * storage. Each map operation first casts the key to BString and switches on its text, sending the
 * two field names to the fields and everything else to super. Size, keys, values and entries put
 * the two fields first, typeUrl before value, and then add the inherited contents. $init runs the
 * init state machine, which stores the default for "value"; removing or clearing the fields is
 * refused.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.constants.$_string_constants_0;
import ballerina.protobuf$0046types$0046any._1.frames.$frame$Any$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Record-shaped map. The keys "typeUrl" and "value" live in the two fields below and always count
 * as present. Every other key is kept in the inherited map storage.
 */
public class $value$Any<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Both fields start null, since neither constructor sets them; $init fills only value, so
     * typeUrl stays null until something puts it.
     */
    BString typeUrl;
    BString value;

    // Resumable state machine: on resume the saved frame is popped from the strand.
    public static Object Any$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
        // These locals are what a frame saves and restores, so a resumed call continues with the
        // same result, self and default.
        Object result = null;
        BString defaultValue = null;
        int state = 0;
        boolean looping = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A resumeIndex of zero or less means a fresh call, which takes a new invocation number; a
        // positive one means a frame was saved earlier and is consumed here.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            --__strand.resumeIndex;
            $frame$Any$gen$$0046$0060init$0062 frame = ($frame$Any$gen$$0046$0060init$0062) __strand.frames.pop();
            result = frame._1;
            self = frame.$__self;
            defaultValue = frame._3;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after any frame is restored and before state 0 runs, so a cancelled strand never
        // stores the default.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (looping == true) {
            looping = false;
            switch (state) {
                // State 0 sets the default of "value" and falls through into 1; states 1 and 2
                // return result unchanged. Any other state saves a frame.
                case 0:
                    defaultValue = $_string_constants_0.$bString0;
                    // The key is $bString2, "value", one of the two names that putValue sends to a
                    // field instead of inherited storage.
                    self.put($_string_constants_0.$bString2, defaultValue);
                    result = null;
                case 1:
                    break;
                case 2:
                    break;
                default:
                    // Saves every local plus the yield fields, then raises resumeIndex so the next
                    // call takes the resume branch; looping is already false, so continue ends the
                    // loop and result is returned.
                    $frame$Any$gen$$0046$0060init$0062 frame = new $frame$Any$gen$$0046$0060init$0062();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._3 = defaultValue;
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

    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException here.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                return value;
            case "typeUrl":
                return typeUrl;
            default:
                break;
        }
        // Only names other than the two fields reach the inherited lookup, so a field name never
        // reads super storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * A field key's value must be a BString or the cast throws. The previous field value is
     * returned.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "value":
                BString oldVal = this.value;
                // The cast comes before the store, so a value of another type throws and the old
                // field value stays in place.
                this.value = (BString) value;
                return oldVal;
            case "typeUrl":
                oldVal = typeUrl;
                typeUrl = (BString) value;
                return oldVal;
            default:
                break;
        }
        // Extra keys are stored by super and count in super.size(); field writes never reach it,
        // which is why size adds a fixed 2.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so one extra key "extra" gives the order typeUrl,
        // value, extra.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        // Fresh entries carry the current field values; calling setValue on one changes only that
        // entry, not the record.
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("typeUrl"), (V) typeUrl));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("value"), (V) value));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * The field names report present even while the field is still null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                return true;
            case "typeUrl":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Uses the same order as entrySet: typeUrl, value, then the inherited values; a list keeps
        // duplicates.
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        collection.add(typeUrl);
        collection.add(value);
    }

    @Override
    public int size() {
        int size = super.size();
        // The two fields always count, so a record with one extra key has size 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, even when extra keys are stored that could be removed one by one.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object obj) {
        String key = ((BString) obj).getValue();
        // validateFreezeStatus runs before the name check, so it applies to field keys and extra
        // keys alike.
        validateFreezeStatus();
        return (V) remove(key, obj);
    }

    /**
     * Field names throw; any other key is removed from inherited storage and its old value
     * returned.
     */
    protected Object remove(String key, Object obj) {
        switch (key) {
            case "value":
                throw new UnsupportedOperationException();
            case "typeUrl":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(obj);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], so K must be BString at run time or the cast fails.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("typeUrl"));
        keys.add((K) StringUtils.fromString("value"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Delegates unchanged; this class adds no handling of its own for initial entries.
        super.populateInitialValues(initialValues);
    }

    public $value$Any(TypedescValue type) {
        super(type);
    }

    public $value$Any(Type type) {
        super(type);
    }

    /**
     * Runs the init state machine on this record; its Object result is dropped.
     */
    public static void $init(Strand strand, MapValue self) {
        Any$gen$$0046$0060init$0062(strand, self);
    }
}
