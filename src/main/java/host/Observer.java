package host;

/** A lifecycle observer. */
public interface Observer extends androidx.lifecycle.LifecycleObserver {
}
