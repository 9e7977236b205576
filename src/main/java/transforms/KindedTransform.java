/*
 * Reads the cache duration and the collect_reports flag from settings JSON and stamps an absolute
 * expiry time from the clock.
 */
package transforms;

import org.json.JSONException;
import org.json.JSONObject;
import plugin.MultiHandler;
import settings.AppSettings;
import settings.SettingsTransform;

/** Kind 8: reads version 3 settings JSON. */
public class KindedTransform implements SettingsTransform {
    public final int kind;

    public KindedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings parse(MultiHandler clock, JSONObject json) throws JSONException {
        // A missing key gives 3600 seconds.
        int cacheSeconds = json.optInt("cache_duration", 3600);
        // The 1000L keeps the product in long, so 3600 seconds gives now plus 3,600,000 ms. A
        // missing features object or collect_reports key throws JSONException.
        return new AppSettings(clock.currentTimeMillis() + cacheSeconds * 1000L, cacheSeconds, json.getJSONObject("features").getBoolean("collect_reports"));
    }
}
