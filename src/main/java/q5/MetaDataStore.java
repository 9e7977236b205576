/*
 * Writes a session's data as JSON into files from FileStore.getSessionFile, which creates the
 * session folder first. writeUserId and writeKeyData build the JSON and pass it to writeJson. A
 * failed write logs a warning and deletes the file. rolloutsStateToJson only builds the string.
 */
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

/** Writes a session's user id, keys and rollouts state as JSON files of its file store. */
public class MetaDataStore {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public final FileStore fileStore;

    public MetaDataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public void writeUserId(String session, String userId) {
        // Writes {"userId": ...} to "user-data"; Map.of throws NullPointerException for a null
        // userId.
        writeJson(fileStore.getSessionFile(session, "user-data"), new JSONObject(Map.of("userId", userId)).toString());
    }

    public void writeKeyData(String session, Map<?, ?> keys, boolean internal) {
        // The internal flag picks the "internal-keys" file over "keys".
        writeJson(fileStore.getSessionFile(session, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    void writeJson(File file, String json) {
        // FileOutputStream truncates any existing file. Try-with-resources closes, and so flushes,
        // the writer whether or not the write succeeds; the text is UTF-8.
        try (Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UTF_8))) {
            out.write(json);
        } catch (IOException e) {
            // Deleting here keeps a partly written file from staying behind.
            logAndDelete(file, "Error writing " + file);
        }
    }

    public static String rolloutsStateToJson(List<?> rollouts) throws JSONException {
        // For example, a list holding "a" gives {"rolloutsState":["a"]}.
        return new JSONObject().put("rolloutsState", new JSONArray(rollouts)).toString();
    }

    public static void delete(File file) {
        file.delete();
    }

    public static void logAndDelete(File file, String message) {
        Log.w("FirebaseCrashlytics", message);
        delete(file);
    }
}
