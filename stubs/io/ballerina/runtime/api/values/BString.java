// Stand-in for the host runtime's BString: a language string.
package io.ballerina.runtime.api.values;

/**
 * A language string. Made by StringUtils.fromString.
 */
public interface BString {
    String getValue();

    BString concat(BString other);
}
