package pigeon.bridge;

import kotlin.jvm.internal.Intrinsics;

import proxy.PigeonRegistrar;

public final class RegistrarWrapper {
    public final PigeonRegistrar registrar;

    public RegistrarWrapper(PigeonRegistrar p, int mode) {
        // All three modes perform the same check on p under "pigeonRegistrar" and store it; mode
        // changes nothing.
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
