/*
 * Adapts a WebView ValueCallback to a Kotlin one-argument function: each received value is wrapped
 * in a new F7.Result and passed to the stored callback. kind decides whether the value is cast to
 * Boolean (0) or to String (any other value).
 */
package pigeon.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

import android.webkit.ValueCallback;

public final class ResultCallback implements ValueCallback {
    public final Function1 callback;
    public final int kind; // 0 = Boolean, otherwise String

    public ResultCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind) {
            case 0: {
                Boolean b = (Boolean) value;
                Function1 cb = (ResultListener) this.callback;
                // Confirms that the callback takes exactly one argument before it is invoked, so a
                // callback of the wrong arity fails here with a cast error.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(cb, 1);
                cb.invoke(new F7.Result(b));
            } break;
            default: {
                String s = (String) value;
                Function1 cb = (ResultListener) this.callback;
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(cb, 1);
                cb.invoke(new F7.Result(s));
            }
        }
    }
}
