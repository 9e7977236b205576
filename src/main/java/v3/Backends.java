package v3;

import java.util.HashMap;

/** The backends by name. */
public final class Backends extends HashMap<String, TransportBackend> {
}
