/*
 * Type descriptor whose instantiate creates a $value$$anonType$ValueType$_0 map bound to itself,
 * runs that record's initializer on the given strand, then copies the supplied entries into it.
 * Because initialization comes first, the caller's entries are applied after anything the
 * initializer sets.
 */
package ballerina.protobuf$0046types$0046any._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$$anonType$ValueType$_0 extends TypedescValueImpl implements TypedescValue {

    /**
     * Set only by the three-argument constructor; stays null when the two-argument one is used.
     */
    MapValue $annotations;

    public $typedesc$$anonType$ValueType$_0(Type type, MapValue[] mapValues) {
        super(type, mapValues);
    }

    public $typedesc$$anonType$ValueType$_0(Type type, MapValue[] mapValues, MapValue annotations) {
        super(type, mapValues, annotations);
        this.$annotations = annotations;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        $value$$anonType$ValueType$_0 value =
                    new $value$$anonType$ValueType$_0(this);
        $value$$anonType$ValueType$_0.$anonType$ValueType$_0$gen$$0046$0060init$0062(strand, value);
        value.populateInitialValues((BMapInitialValueEntry[]) entries);
        return value;
    }

}
