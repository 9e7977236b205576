package pigeon.bridge;

import kotlin.jvm.internal.Intrinsics;

import proxy.PigeonRegistrar;

public final class PigeonRegistrarHolder {
    public final PigeonRegistrar registrar;

    public PigeonRegistrarHolder(PigeonRegistrar pigeonRegistrar, int mode) {
        // Every mode runs the same null check on the registrar before storing it, so mode has
        // no effect.
        switch (mode) {
            case 2: {
                Intrinsics.checkNotNullParameter(pigeonRegistrar, "pigeonRegistrar");
                this.registrar = pigeonRegistrar;
            } break;
            case 1: {
                Intrinsics.checkNotNullParameter(pigeonRegistrar, "pigeonRegistrar");
                this.registrar = pigeonRegistrar;
            } break;
            default: {
                Intrinsics.checkNotNullParameter(pigeonRegistrar, "pigeonRegistrar");
                this.registrar = pigeonRegistrar;
            }
        }
    }
}
