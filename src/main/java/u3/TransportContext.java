package u3;

/** Where events go: the backend's name. */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
