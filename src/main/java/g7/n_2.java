package g7;

/** The pigeon codec under its short name. */
public class n_2 extends messaging.Codec {
    public n_2(pigeon.bridge.InstanceManager instanceManager) {
        super(instanceManager);
    }
}
