package pigeon.bridge;

import kotlin.jvm.internal.Intrinsics;

import proxy.PigeonRegistrar;

public final class PigeonRegistrarHolder {
    public final PigeonRegistrar registrar;

    public PigeonRegistrarHolder(PigeonRegistrar p, int mode) {
        // Every mode runs the same check on p under the name "pigeonRegistrar" before storing it,
        // so mode has no effect.
        switch (mode) {
            case 2: {
                Intrinsics.checkNotNullParameter(p, "pigeonRegistrar");
                this.registrar = p;
            } break;
            case 1: {
                Intrinsics.checkNotNullParameter(p, "pigeonRegistrar");
                this.registrar = p;
            } break;
            default: {
                Intrinsics.checkNotNullParameter(p, "pigeonRegistrar");
                this.registrar = p;
            }
        }
    }
}
