package m7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The firebase core plugin: its context, and the auth domains by app name. */
public class FirebaseCorePlugin {
    public static final Map<String, String> authDomains = new HashMap<>();

    public final Context context;

    public FirebaseCorePlugin(Context context) {
        this.context = context;
    }
}
