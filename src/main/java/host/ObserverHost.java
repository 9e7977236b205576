package host;

import androidx.lifecycle.Lifecycle;

/** Holds the lifecycle registry observers join. */
public interface ObserverHost {
    Lifecycle getRegistry();
}
