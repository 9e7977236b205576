package loading;

import com.google.android.gms.internal.ads.Q2_2;

/** Runs loads; NO_RETRY ends a failed one. */
public final class LoadRunner {
    public static final Q2_2 NO_RETRY = new Q2_2(2, -9223372036854775807L, false);
}
