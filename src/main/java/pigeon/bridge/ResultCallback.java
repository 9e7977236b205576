package pigeon.bridge;

import android.webkit.ValueCallback;

public final class ResultCallback implements ValueCallback {
    public final R7.l_2 callback;
    public final int kind; // 0 = Boolean, otherwise String

    public ResultCallback(R7.l_2 cb, int k) {
        this.kind = k;
        this.callback = cb;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Kind 0 expects a Boolean value and any other kind a String; a mismatched value throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Boolean b = (Boolean) value;
                // The callback must be a ResultListener, or this cast throws.
                R7.l_2 cb = (ResultListener) this.callback;
                S7.s_2.b(1, cb);
                cb.invoke(new F7.f_2(b));
            } break;
            default: {
                String s = (String) value;
                R7.l_2 cb = (ResultListener) this.callback;
                S7.s_2.b(1, cb);
                cb.invoke(new F7.f_2(s));
            }
        }
    }
}
