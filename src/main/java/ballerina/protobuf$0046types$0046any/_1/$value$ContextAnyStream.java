/*
 * Represents a map value whose fixed fields are content, a stream, and headers, a map, both held
 * in Java fields outside the parent MapValueImpl. Keys are turned into strings and matched against
 * the two names, and every other key is passed to the parent. The ordered views, entrySet, values
 * and getKeys, put the fixed fields ahead of the parent's data, and size counts them as two. The
 * fixed fields cannot be removed, and clear is refused. $init runs a resumable step function on a
 * Strand; it restores its frame on resume and, from state 0, returns null.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.frames.$frame$ContextAnyStream$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$ContextAnyStream<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * content is a StreamValue and headers a MapValue; both are null until put, and the overrides
     * read them before falling back to super.
     */
    StreamValue content;
    MapValue headers;

    // Resumable state machine: on resume the saved frame is popped from the strand.
    public static Object ContextAnyStream$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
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
            $frame$ContextAnyStream$gen$$0046$0060init$0062 frame = ($frame$ContextAnyStream$gen$$0046$0060init$0062) __strand.frames.pop();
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
                // State 0 sets result to null and falls through to case 1's break, so a fresh call
                // returns null.
                case 0:
                    result = null;
                case 1:
                    break;
                case 2:
                    break;
                // Any state other than 0, 1 or 2 saves its locals in a frame and increments
                // resumeIndex. Because looping is already false, continue ends the loop and the
                // method returns result.
                default:
                    $frame$ContextAnyStream$gen$$0046$0060init$0062 frame = new $frame$ContextAnyStream$gen$$0046$0060init$0062();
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
        // A key that is not a BString fails this cast; the string value picks the branch, and the
        // original key is used for the parent lookup.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // For example, get of "content" returns the stream field, possibly null, and an unknown
        // key such as "id" is looked up in the parent.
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
        // The two fixed names need different casts: headers must be a MapValue and content a
        // StreamValue, and a value of the wrong type throws ClassCastException. The previous field
        // value is returned.
        switch (fieldName) {
            case "headers":
                MapValue oldVal = headers;
                headers = (MapValue) value;
                return oldVal;
            case "content":
                StreamValue oldStream = content;
                content = (StreamValue) value;
                return oldStream;
            default:
                break;
        }
        // Only keys other than the fixed names are stored in the parent map.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts content, then headers, ahead of the parent's entries.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        // The content entry is built with a raw SimpleEntry because the field is a StreamValue.
        // Both entries are snapshots, so setValue on them leaves the fields unchanged.
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("content"), content));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("headers"), (V) headers));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // The fixed names report true even while their fields are still null.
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
        // Values follow the same order as entrySet; null fields are still added, so the list
        // length equals size().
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
        // Two is added for the fixed fields; for example, an empty parent map gives a size of 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // This always throws, so the map can only be trimmed key by key through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object obj) {
        String key = ((BString) obj).getValue();
        // validateFreezeStatus is called before any key is examined, whether the key is fixed or
        // not.
        validateFreezeStatus();
        return (V) remove(key, obj);
    }

    protected Object remove(String key, Object obj) {
        // Removing content or headers throws; other keys are removed from the parent map and the
        // removed value is returned.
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
        // The BString array has exactly the set's size; every key, including those from the
        // parent, must be a BString for the copy to succeed.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("content"));
        keys.add((K) StringUtils.fromString("headers"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial values go straight to the parent, with no handling of the fixed fields here.
        super.populateInitialValues(initialValues);
    }

    public $value$ContextAnyStream(TypedescValue type) {
        super(type);
    }

    public $value$ContextAnyStream(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        // Delegates to the step function on the supplied strand; the returned value is dropped.
        ContextAnyStream$gen$$0046$0060init$0062(strand, self);
    }
}
