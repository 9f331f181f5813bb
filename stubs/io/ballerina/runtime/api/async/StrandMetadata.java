// Stand-in for the host runtime's strand metadata: which module and function a strand runs for.
package io.ballerina.runtime.api.async;

/**
 * Where a strand comes from: the module's organisation, name and version, the type (if any) and the
 * function that started it.
 */
public record StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                             String parentFunctionName) {
}
