/*
 * Descriptor for the $anonType$_0 record: instantiate builds a value tied to this descriptor, runs
 * its initializer with the strand, and fills it from the entries array. The array must have a
 * runtime type of BMapInitialValueEntry[] or a subtype, or the cast throws ClassCastException.
 */
package ballerina.protobuf$0046types$0046any._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$$anonType$_0 extends TypedescValueImpl implements TypedescValue {

    /**
     * Holds the annotations map from the three-argument constructor and is null otherwise; the
     * same map also goes to the superclass.
     */
    MapValue $annotations;

    public $typedesc$$anonType$_0(Type type, MapValue[] mapValues) {
        super(type, mapValues);
    }

    public $typedesc$$anonType$_0(Type type, MapValue[] mapValues, MapValue annotations) {
        super(type, mapValues, annotations);
        this.$annotations = annotations;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        $value$$anonType$_0 value =
                    new $value$$anonType$_0(this);
        $value$$anonType$_0.$anonType$_0$gen$$0046$0060init$0062(strand, value);
        value.populateInitialValues((BMapInitialValueEntry[]) entries);
        return value;
    }

}
