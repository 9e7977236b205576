/*
 * Keeps a static registry of apps by name; initializeApp creates an app and stores it under a name
 * that must not be taken yet.
 */
package f5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** A named firebase app. */
public final class FirebaseApp {
    /**
     * Shared by every caller, and only touched under synchronized(apps).
     */
    static final Map<String, FirebaseApp> apps = new HashMap<>();
    public final String name;
    public final FirebaseOptions options;

    FirebaseApp(String name, FirebaseOptions options) {
        this.name = name;
        this.options = options;
    }

    /** Registers the app under its name; a name is taken once. */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        // The check and the put run under one lock, so two threads cannot both register the same
        // name.
        synchronized (apps) {
            if (apps.containsKey(name)) {
                // A taken name throws rather than returning the existing app.
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(name, options);
            apps.put(name, app);
            return app;
        }
    }
}
