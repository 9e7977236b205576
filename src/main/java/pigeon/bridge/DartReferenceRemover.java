package pigeon.bridge;

import android.util.Log;

public final class DartReferenceRemover implements R7.l_2 {
    public final int mode;
    public final long identifier;

    public DartReferenceRemover(long identifier, int mode) {
        this.mode = mode;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke(Object o) {
        F7.f_2 result = (F7.f_2) o;

        // Both branches are identical, so mode never changes the outcome; any mode value lands in
        // one of them.
        switch (mode) {
            case 0: {
                // Logs only when the result's z is an F7.e; F7.j_2.a is returned either way.
                if (result.z instanceof F7.e) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return F7.j_2.a;
            }
            default: {
                if (result.z instanceof F7.e) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return F7.j_2.a;
            }
        }
    }
}
