package settings;

import org.json.JSONException;
import org.json.JSONObject;
import plugin.MultiHandler;

/** Turns settings JSON into settings. */
public interface SettingsTransform {
    AppSettings parse(MultiHandler clock, JSONObject json) throws JSONException;
}
