/*
 * Holds the known cameras by id, their id set, listeners, pending entries and a count. The class
 * takes no lock itself, and its collections are unsynchronized HashMap, HashSet and ArrayList
 * instances, so concurrent access has to hold lock.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The cameras known to the app, guarded by lock. */
public final class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, Object> cameras = new HashMap<>();
    public final Set<String> cameraIds = new HashSet<>();
    public final List<Object> listeners = new ArrayList<>();
    public final List<Object> pending = new ArrayList<>();
    public int count;
}
