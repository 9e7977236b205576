package common;

import android.content.Context;
import java.util.TreeMap;

/** Default config values, from code and the bundled defaults XML. */
public class ConfigDefaults {
    public final TreeMap<String, String> defaults = new TreeMap<>();
    public final Context context;

    public ConfigDefaults(Context context) {
        this.context = context;
    }
}
