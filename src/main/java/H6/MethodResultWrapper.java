/*
 * Holds the response handler given at construction and adds no behavior of its own.
 */
package H6;

/** Wraps a method result. */
public final class MethodResultWrapper {
    public final messaging.ResponseHandler result;

    public MethodResultWrapper(messaging.ResponseHandler result) {
        this.result = result;
    }
}
