package host;

import androidx.lifecycle.LifecycleOwner;

/** Something hosted by a lifecycle owner. */
public interface Host {
    LifecycleOwner getOwner();
}
