package camera;

import java.util.HashMap;
import java.util.Map;

import registry.CameraRepository;

/** A camera's repository and state tracker. */
public final class CameraInternal {
    public final CameraRepository repository = new CameraRepository();
    public final StateTracker stateTracker = new StateTracker();

    /** The last state of each camera, by id. */
    public static final class StateTracker {
        public final Map<String, Object> states = new HashMap<>();

        public void reset() {
            states.clear();
        }
    }
}
