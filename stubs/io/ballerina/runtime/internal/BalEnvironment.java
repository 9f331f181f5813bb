// Stand-in for the host runtime's BalEnvironment: what a native function is told about its caller.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The strand, module, function name and parameters of a native call.
 */
public record BalEnvironment(Strand strand, Module currentModule, String functionName,
                             Parameter[] functionParameters) {
}
