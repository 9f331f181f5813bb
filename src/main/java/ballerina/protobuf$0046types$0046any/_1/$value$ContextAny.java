/*
 * Represents a record-like map value with two fixed fields, content and headers, which are kept in
 * Java fields instead of in the parent map. Lookups, writes, containsKey and remove switch on the
 * key's string value and handle those two names first; any other key falls back to MapValueImpl.
 * entrySet, values and getKeys list content and headers first and then the parent's data, and size
 * adds two. The static init routine is a resumable step function that runs on a Strand, and $init
 * only forwards to it.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.frames.$frame$ContextAny$gen$$0046$0060init$0062;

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

public class $value$ContextAny<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * These fields hold content and headers apart from the parent map, so every override below
     * checks them before delegating to super; as Java fields they are null until a value is put.
     */
    MapValue content;
    MapValue headers;

    // Resumable state machine: on resume the saved frame is popped from the strand.
    public static Object ContextAny$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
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
            $frame$ContextAny$gen$$0046$0060init$0062 frame = ($frame$ContextAny$gen$$0046$0060init$0062) __strand.frames.pop();
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (looping == true) {
            looping = false;
            switch (state) {
                // State 0 clears result and falls into case 1, so a fresh call returns null
                // without touching the map.
                case 0:
                    result = null;
                case 1:
                    break;
                case 2:
                    break;
                // States other than 0 to 2 store the locals in a frame and raise resumeIndex so
                // the next call pops it; continue re-tests looping, which is already false, so
                // control reaches the final return.
                default:
                    $frame$ContextAny$gen$$0046$0060init$0062 frame = new $frame$ContextAny$gen$$0046$0060init$0062();
                    frame._1 = result;
                    frame.$__self = self;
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
        // Keys must be BString; any other key type fails this cast with ClassCastException. The
        // plain string drives the switch, and the original key is kept for the parent lookup.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // For example, get of "headers" returns the field even when it is null, while get of
        // "name" goes to the parent map.
        switch (fieldName) {
            case "headers":
                return headers;
            case "content":
                return content;
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        // A fixed field is replaced and its old value is returned, and the value must be a
        // MapValue or the cast throws. Other keys go to the parent, so this path never stores the
        // fixed names there.
        switch (fieldName) {
            case "headers":
                MapValue oldVal = headers;
                headers = (MapValue) value;
                return oldVal;
            case "content":
                oldVal = content;
                content = (MapValue) value;
                return oldVal;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so content and headers come first, followed by
        // the parent's entries.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        // Each call builds new SimpleEntry objects from the current field values, so calling
        // setValue on them changes only the entry and not the fields.
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("content"), (V) content));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("headers"), (V) headers));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // Both fixed names return true whatever their value, even null, which matches size always
        // counting them.
        switch (fieldName) {
            case "headers":
                return true;
            case "content":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The order matches entrySet: content, headers, then the parent's values. The ArrayList
        // keeps duplicates, such as two null fields.
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        collection.add(content);
        collection.add(headers);
    }

    @Override
    public int size() {
        // The two fixed fields always count; with three entries in the parent map the result is 5.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // This always throws, so neither the fixed fields nor the parent entries can be emptied in
        // one call.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object obj) {
        String key = ((BString) obj).getValue();
        // The freeze check runs before the switch on the key, so it applies to fixed and ordinary
        // keys alike.
        validateFreezeStatus();
        return (V) remove(key, obj);
    }

    protected Object remove(String key, Object obj) {
        // The fixed fields can never be removed; only keys held by the parent map are deleted.
        switch (key) {
            case "headers":
                throw new UnsupportedOperationException();
            case "content":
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
        // The array is sized to the set, so toArray fills it in place; each key must be a BString
        // or the store into the array throws.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("content"));
        keys.add((K) StringUtils.fromString("headers"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // This only delegates and adds no handling of its own for the fixed fields.
        super.populateInitialValues(initialValues);
    }

    public $value$ContextAny(TypedescValue type) {
        super(type);
    }

    public $value$ContextAny(Type type) {
        super(type);
    }

    /**
     * Runs the step function above on the given strand and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        ContextAny$gen$$0046$0060init$0062(strand, self);
    }
}
