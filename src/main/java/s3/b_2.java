package s3;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** A backend that adds the device's details to each event's metadata. */
public class b_2 implements v3.f_2 {
    public u3.h_2 a(u3.h_2 event) {
        Map<String, String> metadata = new HashMap<>(event.c);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        return new u3.h_2(event.a, event.b, metadata);
    }
}
