// Stand-in for an app-side androidx lifecycle observer interface.
package androidx.lifecycle;

public interface C_2 extends LifecycleObserver {
}
