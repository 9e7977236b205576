package proxy;

import android.os.Handler;
import android.os.Looper;

import messaging.Codec;
import messaging.Messenger;
import pigeon.bridge.InstanceManager;

/** Holds what the proxy APIs share: the messenger, the instance manager and their codec. */
public class PigeonRegistrar {
    public final Messenger messenger;
    public final InstanceManager instanceManager;

    public PigeonRegistrar(Messenger messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public Codec getCodec() {
        return new Codec(instanceManager);
    }

    /** Runs the task on the main looper. */
    public void dispatch(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
