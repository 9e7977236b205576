package pigeon.bridge;

import proxy.PigeonRegistrar;

/** The DownloadListener proxy API: owns the registrar its calls go through. */
public final class DownloadChannel {
    public final PigeonRegistrar registrar;

    public DownloadChannel(PigeonRegistrar registrar) {
        this.registrar = registrar;
    }
}
