package m7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The firebase core plugin: z its context, B the auth domains by app name. */
public class c_2 {
    public static final Map<String, String> B = new HashMap<>();
    public final Context z;

    public c_2(Context z) {
        this.z = z;
    }
}
