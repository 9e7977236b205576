package host;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

import concurrent.Completer;

/** The hosts of one owner; the last to leave completes the completer. */
public final class HostRegistry {
    public final Object lock = new Object();
    public final Set<Host> hosts = new HashSet<>();
    public Completer completer;
    public LifecycleOwner owner;
}
