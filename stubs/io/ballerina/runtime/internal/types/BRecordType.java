// Stand-in for the host runtime's record type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/**
 * A named record type: its required fields with their types, and the type of other fields, null for
 * a closed record.
 */
public record BRecordType(String getName, Map<String, Type> fields, Type restFieldType) implements Type {
}
