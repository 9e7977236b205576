package v3;

/** A transport backend. */
public interface TransportBackend {
}
