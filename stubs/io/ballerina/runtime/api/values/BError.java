// Stand-in for the host runtime's BError: an error value, thrown when it is a panic.
package io.ballerina.runtime.api.values;

/**
 * An error value with a message, an optional cause and details.
 */
public abstract class BError extends RuntimeException implements BRefValue {

    protected BError(String message, BError cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();
}
