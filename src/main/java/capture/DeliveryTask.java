package capture;

/** Hands a captured image (kind 0) or bitmap (kind 1) to the facade's callback. */
public final class DeliveryTask implements Runnable {
    public final Facade facade;
    public final Object image;
    public final int kind;

    public DeliveryTask(Facade facade, Object image, int kind) {
        this.facade = facade;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public void run() {
        facade.callback.accept(image);
    }
}
