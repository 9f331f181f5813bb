/*
 * Provides the object-creation entry point for this module, which has no object types to build, so
 * every call throws.
 */
package ballerina.protobuf$0046types$0046any._1.creators;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_objects {
    /**
     * Strand metadata naming this module and createObjectValue; createObjectValue itself never
     * reads it.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "protobuf.types.any", "1", null,
                                                              "createObjectValue");

    public static BObject createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map initCtx,
                                            Object[] args) {
        // The scheduler, strand, context and args are ignored, and the thrown ErrorValue carries
        // only the requested name.
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }

}
