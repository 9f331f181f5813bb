/*
 * Map-backed value for one of the module's anonymous record types. Its initializer returns null
 * without touching the record, but still follows the strand's suspend-and-resume protocol. Every
 * keyed access casts the key to BString first, so a wrong key type fails before the parent map is
 * touched. Views are copied, clearing is refused, removal checks the frozen state, and $init runs
 * the initializer on a given record.
 */
package ballerina.protobuf$0046types$0046any._1;

import ballerina.protobuf$0046types$0046any._1.frames.$frame$$anonType$_0$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Record value keyed by BString. entrySet, values and getKeys return new collections, so adding to
 * or removing from them leaves the record unchanged.
 */
public class $value$$anonType$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Record initializer; a suspended run keeps its state in a frame on the strand and resumes from it.
     */
    public static Object $anonType$_0$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
        Object result = null;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        // A resumeIndex above zero means a suspended run left a frame behind. That frame is popped
        // and its state restored instead of taking a fresh invocation number.
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$anonType$_0$gen$$0046$0060init$0062 frame =
                    ($frame$$anonType$_0$gen$$0046$0060init$0062) __strand.frames.pop();
            result = frame._1;
            // On a resume, the record comes from the frame, so the self argument passed in is
            // ignored.
            self = frame.$__self;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        // Cancellation is checked after any frame is restored, so a cancelled strand throws even
        // on resume and leaves its frame popped.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // States 0, 1 and 2 return result straight away. Any other state saves a frame and raises
        // resumeIndex so that the next call resumes from it, then returns.
        while (loop != 0) {
            loop = 0;
            switch (state) {
                case 0:
                    // A fresh call always lands here: result becomes null and is returned, so the
                    // record stays as it was.
                    result = null;
                    // fall through
                case 1:
                    break;
                case 2:
                    break;
                default: {
                    $frame$$anonType$_0$gen$$0046$0060init$0062 frame =
                            new $frame$$anonType$_0$gen$$0046$0060init$0062();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    frame.functionInvocation = functionInvocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    __strand.resumeIndex++;
                    // loop is already zero, so continue ends the loop and the last return gives
                    // back result.
                    continue;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Both constructors only hand their argument to MapValueImpl; this one takes the typedesc, the
     * other the type.
     */
    public $value$$anonType$_0(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$$anonType$_0(Type type) {
        super(type);
    }

    /**
     * The cast throws ClassCastException for any key that is not a BString, before the map is
     * read.
     */
    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        // A null key fails as well: the cast lets null through, and getValue on it throws
        // NullPointerException.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        // Writes get the same BString check, so a non-BString key throws ClassCastException and
        // nothing is stored.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The copy keeps the parent's iteration order.
        Set<Map.Entry<K, V>> copy = new LinkedHashSet<>();
        copy.addAll(super.entrySet());

        return copy;
    }

    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        // A non-BString key throws here instead of returning false.
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values are copied into a list in the parent's order, and duplicate values are kept.
        List<V> copy = new ArrayList<>();
        copy.addAll(super.values());

        return copy;
    }

    @Override
    public int size() {
        // Gives back the parent's count unchanged.
        int result = super.size();
        return result + 0;
    }

    /**
     * Clearing is never allowed on this record, whatever its contents.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The same BString key check applies here, and the frozen check runs before anything is
     * removed.
     */
    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The key check comes first, so a non-BString key on a frozen record throws
        // ClassCastException rather than the frozen error.
        super.validateFreezeStatus();
        return super.remove(key);
    }

    /**
     * Keys are returned as a BString array, in the order the parent's key set yields them.
     */
    public K[] getKeys() {
        // The LinkedHashSet keeps the key set's order; a key that is not a BString would make
        // toArray throw ArrayStoreException.
        Set<K> listOfKeys = new LinkedHashSet<>();
        listOfKeys.addAll(super.keySet());
        // Example: keys a then b give the BString array [a, b]; an empty record gives an empty
        // array.
        return (K[]) listOfKeys.toArray(new BString[listOfKeys.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialList) {
        // Initial entries get nothing beyond the parent's own handling.
        super.populateInitialValues(initialList);
    }

    public static void $init(Strand strand, MapValue init) {
        // The initializer's result is dropped; for a fresh call it is always null.
        $anonType$_0$gen$$0046$0060init$0062(strand, init);
    }
}
