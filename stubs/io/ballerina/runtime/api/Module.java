// Stand-in for the host runtime's module identity: organisation, name and major version.
package io.ballerina.runtime.api;

/**
 * Names a module as the host knows it. Two modules with the same organisation, name and version are
 * equal.
 */
public record Module(String org, String name, String majorVersion) {

    @Override
    public String toString() {
        return org + "/" + name + ":" + majorVersion;
    }
}
