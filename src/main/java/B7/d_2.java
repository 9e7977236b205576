package B7;

/** The instance manager under its short name: d is containsInstance. */
public class d_2 extends pigeon.bridge.InstanceManager {
    public boolean d(Object instance) {
        return containsInstance(instance);
    }
}
