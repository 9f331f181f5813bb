// Stand-in for the host runtime's Strand: the logical thread the generated functions run on.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/**
 * Holds the frames of calls that yielded (resumeIndex counts those still to be resumed), the count of
 * calls made, and the state of a native call that blocked.
 */
public class Strand {
    public final String name;
    public final StrandMetadata metadata;
    public final Scheduler scheduler;
    public final Deque<FunctionFrame> frames = new ArrayDeque<>();
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    public boolean yield;
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;

    /**
     * parent, properties and transactionContext are dropped here, unlike the Ballerina runtime's
     * Strand, which keeps its parent and properties.
     */
    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties, Object transactionContext) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
    }

    public boolean isYielded() {
        return yield;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
