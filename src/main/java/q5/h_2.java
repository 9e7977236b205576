package q5;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes a session's user id, keys and rollouts state as JSON files of its store a. */
public class h_2 {
    public static final Charset b = StandardCharsets.UTF_8;
    public final FileStore a;

    public h_2(FileStore a) {
        this.a = a;
    }

    public void i(String session, String userId) {
        w(a.g(session, "user-data"), new JSONObject(Map.of("userId", userId)).toString());
    }

    public void h(String session, Map<?, ?> keys, boolean internal) {
        w(a.g(session, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    void w(File file, String json) {
        try (Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), b))) {
            out.write(json);
        } catch (IOException e) {
            g(file, "Error writing " + file);
        }
    }

    public static String e(List<?> rollouts) throws JSONException {
        return new JSONObject().put("rolloutsState", new JSONArray(rollouts)).toString();
    }

    public static void f(File file) {
        file.delete();
    }

    public static void g(File file, String message) {
        Log.w("FirebaseCrashlytics", message);
        f(file);
    }
}
