package pigeon.bridge;

import kotlin.jvm.internal.Intrinsics;

import proxy.PigeonRegistrar;

public final class RegistrarWrapper {
    public final PigeonRegistrar registrar;

    public RegistrarWrapper(PigeonRegistrar pigeonRegistrar, int mode) {
        // All three modes perform the same null check on the registrar and store it; mode
        // changes nothing.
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
