/*
 * Creates record values by Ballerina type name. createRecordValue forwards to createRecordValue0,
 * which matches five known names. For each match it builds the value class from its type in
 * $_init, then passes the new value to that class's static $init on a fresh strand before
 * returning it. Any other name ends in a thrown error.
 */
package ballerina.protobuf$0046types$0046any._1.creators;

import ballerina.protobuf$0046types$0046any._1.$_init;
import ballerina.protobuf$0046types$0046any._1.$value$$anonType$ValueType$_0;
import ballerina.protobuf$0046types$0046any._1.$value$$anonType$_0;
import ballerina.protobuf$0046types$0046any._1.$value$Any;
import ballerina.protobuf$0046types$0046any._1.$value$ContextAny;
import ballerina.protobuf$0046types$0046any._1.$value$ContextAnyStream;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {
    /**
     * Shared metadata attached to every strand that createRecordValue0 creates for an $init call.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "protobuf.types.any", "1",
                                                              null, "createRecordValue");

    public static MapValue<String, Object> createRecordValue(String recordName) {
        return createRecordValue0(recordName);
    }

    private static MapValue<String, Object> createRecordValue0(String recordName) {

        switch (recordName) {
            case "ContextAnyStream":
                $value$ContextAnyStream contextAnyStream = new $value$ContextAnyStream<>($_init.$type$ContextAnyStream);
                // Each case makes its own strand with only this metadata set, because the method
                // receives no strand from its caller.
                $value$ContextAnyStream.$init(
                        new Strand(null, strandMetadata, null, null, null, null), contextAnyStream);
                return contextAnyStream;

            case "ContextAny":
                $value$ContextAny contextAny = new $value$ContextAny<>($_init.$type$ContextAny);
                $value$ContextAny.$init(
                        new Strand(null, strandMetadata, null, null, null, null), contextAny);
                return contextAny;

            case "Any":
                $value$Any anyRecord = new $value$Any<>($_init.$type$Any);
                $value$Any.$init(
                        new Strand(null, strandMetadata, null, null, null, null), anyRecord);
                return anyRecord;

            // Anonymous record types are keyed by their type text, so the name must match this
            // string exactly, including spacing and bars.
            case "record {| anydata...; |}":
                $value$$anonType$ValueType$_0 anydataRecord = new $value$$anonType$ValueType$_0<>($_init.$type$$anonType$ValueType$_0);
                $value$$anonType$ValueType$_0.$init(
                        new Strand(null, strandMetadata, null, null, null, null), anydataRecord);
                return anydataRecord;

            // The readonly empty record is built and initialized with the same two steps as the
            // named records.
            case "record {| |} & readonly":
                $value$$anonType$_0 emptyRecord = new $value$$anonType$_0<>($_init.$type$$anonType$_0);
                $value$$anonType$_0.$init(
                        new Strand(null, strandMetadata, null, null, null, null), emptyRecord);
                return emptyRecord;

        }
        // Reached only when no case returned; the unknown name goes into the thrown ErrorValue.
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
    }
}
