/*
 * Completes a future with a value; calls after the first do nothing, since
 * CompletableFuture.complete ignores later values.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;

/** Sets its future once. */
public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void set(Object value) {
        future.complete(value);
    }
}
