package pigeon.bridge;

import proxy.PigeonRegistrar;

public final class PigeonRegistrarHolder {
    public final PigeonRegistrar registrar;

    public PigeonRegistrarHolder(PigeonRegistrar p, int mode) {
        // Every mode runs the same check on p under the name "pigeonRegistrar" before storing it,
        // so mode has no effect.
        switch (mode) {
            case 2: {
                S7.i.e(p, "pigeonRegistrar");
                this.registrar = p;
            } break;
            case 1: {
                S7.i.e(p, "pigeonRegistrar");
                this.registrar = p;
            } break;
            default: {
                S7.i.e(p, "pigeonRegistrar");
                this.registrar = p;
            }
        }
    }
}
