package f5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** A named firebase app. */
public final class f_2 {
    static final Map<String, f_2> apps = new HashMap<>();
    public final String name;
    public final g_2 options;

    f_2(String name, g_2 options) {
        this.name = name;
        this.options = options;
    }

    /** Registers the app under its name; a name is taken once. */
    public static f_2 j(Context context, g_2 options, String name) {
        synchronized (apps) {
            if (apps.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            f_2 app = new f_2(name, options);
            apps.put(name, app);
            return app;
        }
    }
}
