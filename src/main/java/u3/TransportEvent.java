package u3;

import java.util.Map;

/** An event to send: its transport name, payload and metadata. */
public final class TransportEvent {
    public final String transportName;
    public final Object payload;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, Object payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }
}
