/*
 * Implements a Kotlin one-argument function whose behavior is fixed by the int mode given at
 * construction, and invoke switches on it. Modes 0 to 3 cast the argument to F7.Result and return
 * null. Mode 4 returns results.NullResult.VALUE. Mode 5 narrows a coroutine context element to a
 * Job. Modes 6 to 9, and any other value, read a camera.ErrorState and log its throwable under a
 * tag picked by the mode. Mode is the only state, so one instance can be invoked any number of
 * times.
 */
package pigeon.bridge;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import java.util.Objects;

public final class CallbackDispatcher implements Function1 {
    /**
     * Set once per instance; any value outside 0 to 9, negatives included, reaches the default
     * branch, which logs under the VideoRecordEventListener.onEvent tag.
     */
    public final int mode;

    public CallbackDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException when a non-null argument is not an F7.Result,
                // even though this mode then returns null.
                F7.Result result = (F7.Result) o;
                return null;
            }
            case 1: {
                F7.Result result = (F7.Result) o;
                int code = pigeon.bridge.PermissionCodes.CODE;
                return null;
            }
            case 2: {
                F7.Result result = (F7.Result) o;
                int code = pigeon.bridge.ChannelCodes.CODE;
                return null;
            }
            case 3: {
                F7.Result result = (F7.Result) o;
                int code = pigeon.bridge.FieldCodes.CODE;
                return null;
            }
            case 4: {
                Void v = (Void) o;
                // A Void argument can only be null, so this mode ignores it and returns the shared
                // NullResult.VALUE rather than null.
                return results.NullResult.VALUE;
            }
            case 5: {
                CoroutineContext.Element deferred = (CoroutineContext.Element) o;
                // The argument comes back only when it is a Job; anything else, including null,
                // yields null.
                return deferred instanceof Job ? (Job) deferred : null;
            }
            case 6: {
                camera.ErrorState state = (camera.ErrorState) o;
                // Only a state flagged hasError is logged; an unflagged state leads straight to
                // the null return.
                if (state.hasError) {
                    Throwable throwable = state.throwable;
                    // A state flagged as an error but carrying no throwable fails here with
                    // NullPointerException, before logError is reached.
                    Objects.requireNonNull(throwable);
                    camera.Logger2.logError("Analyzer.analyze", throwable);
                }
                return null;
            }
            case 7: {
                camera.ErrorState state = (camera.ErrorState) o;
                if (state.hasError) {
                    Throwable throwable = state.throwable;
                    Objects.requireNonNull(throwable);
                    camera.Logger2.logError("DeviceOrientationManager.onDeviceOrientationChanged", throwable);
                }
                return null;
            }
            case 8: {
                camera.ErrorState state = (camera.ErrorState) o;
                if (state.hasError) {
                    Throwable throwable = state.throwable;
                    Objects.requireNonNull(throwable);
                    camera.Logger2.logError("Observer.onChanged", throwable);
                }
                return null;
            }
            case 9: {
                camera.ErrorState state = (camera.ErrorState) o;
                if (state.hasError) {
                    Throwable throwable = state.throwable;
                    Objects.requireNonNull(throwable);
                    camera.Logger2.logError("SystemServicesManager.onCameraError", throwable);
                }
                return null;
            }
            default: {
                camera.ErrorState state = (camera.ErrorState) o;
                if (state.hasError) {
                    Throwable throwable = state.throwable;
                    Objects.requireNonNull(throwable);
                    camera.Logger2.logError("VideoRecordEventListener.onEvent", throwable);
                }
                return null;
            }
        }
    }

    /**
     * The logger argument is not stored, so an instance built here behaves exactly like one from
     * the mode-only constructor.
     */
    public CallbackDispatcher(camera.Logger2 logger, int mode) {
        this.mode = mode;
    }
}
