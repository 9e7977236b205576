package s3;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** A backend that adds the device's details to each event's metadata. */
public class DeviceInfoBackend implements v3.TransportBackend {
    public u3.TransportEvent decorate(u3.TransportEvent event) {
        Map<String, String> metadata = new HashMap<>(event.metadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        return new u3.TransportEvent(event.transportName, event.payload, metadata);
    }
}
