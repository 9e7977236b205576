// Stand-in for a media loader's error action: its type (0 or 1 retry) and retry delay.
package com.google.android.gms.internal.ads;

public class Q2_2 {
    public final int type;
    public final long retryDelayMs;

    public Q2_2(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }

    public boolean a() {
        return type == 0 || type == 1;
    }
}
