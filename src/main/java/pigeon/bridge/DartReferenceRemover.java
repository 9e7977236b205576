/*
 * Handles the F7.Result of a request to remove a Dart strong reference. When the result's value is
 * an F7.Failure, it logs an error tagged PigeonProxyApiRegistrar that includes the stored
 * identifier. Both branches of the mode switch do the same thing, so mode never changes the
 * outcome.
 */
package pigeon.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.Log;

public final class DartReferenceRemover implements Function1 {
    public final int mode;
    public final long identifier;

    public DartReferenceRemover(long identifier, int mode) {
        this.mode = mode;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast happens before the switch, so in every mode an argument of another type throws
        // before anything is logged.
        F7.Result result = (F7.Result) o;

        switch (mode) {
            case 0: {
                // Logs only when the result's value is an F7.Failure; Unit.INSTANCE is returned either way.
                if (result.value instanceof F7.Failure) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (result.value instanceof F7.Failure) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
