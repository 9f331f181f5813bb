/*
 * Descriptor for ContextAny: each instantiate call returns a new $value$ContextAny that has gone
 * through its initializer on the caller's strand and has then been filled from the entries.
 */
package ballerina.protobuf$0046types$0046any._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$ContextAny extends TypedescValueImpl implements TypedescValue {

    /**
     * Null when built through the two-argument constructor.
     */
    MapValue $annotations;

    public $typedesc$ContextAny(Type type, MapValue[] mapValues) {
        super(type, mapValues);
    }

    public $typedesc$ContextAny(Type type, MapValue[] mapValues, MapValue annotations) {
        super(type, mapValues, annotations);
        this.$annotations = annotations;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        $value$ContextAny value =
                    new $value$ContextAny(this);
        $value$ContextAny.ContextAny$gen$$0046$0060init$0062(strand, value);
        // The entries are cast as a whole array, so a plain BInitialValueEntry[] argument throws
        // ClassCastException even if each element is a map entry.
        value.populateInitialValues((BMapInitialValueEntry[]) entries);
        return value;
    }

}
