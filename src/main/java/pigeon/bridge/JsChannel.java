package pigeon.bridge;

/** A JavaScript channel whose messages go to Dart through its registrar. */
public final class JsChannel {
    public final PigeonRegistrarHolder registrarHolder;

    public JsChannel(PigeonRegistrarHolder registrarHolder) {
        this.registrarHolder = registrarHolder;
    }
}
