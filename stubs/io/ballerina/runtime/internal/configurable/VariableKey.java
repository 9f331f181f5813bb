// Stand-in for the host runtime's VariableKey: a configurable variable of a module.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.Module;

/**
 * Names one configurable variable of a module.
 */
public record VariableKey(Module module, String variable) {
}
