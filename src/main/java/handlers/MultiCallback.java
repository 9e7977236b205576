/*
 * Acts as both a Kotlin one-argument function and a settings transform; neither method reads kind.
 */
package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import plugin.MultiHandler;
import settings.AppSettings;
import settings.SettingsTransform;

/** Kind 7: a result callback that ignores the result; kind 8: the default settings. */
public class MultiCallback implements Function1, SettingsTransform {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // Returns Unit whatever the result is.
        return Unit.INSTANCE;
    }

    @Override
    public AppSettings parse(MultiHandler clock, JSONObject json) {
        // Expiry is one hour (3,600,000 ms) past the clock's now: now 1,000 gives 3,601,000. The
        // json is not read.
        return new AppSettings(clock.currentTimeMillis() + 3600000L, 3600, true);
    }
}
