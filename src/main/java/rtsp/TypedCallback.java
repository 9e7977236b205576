package rtsp;

import kotlin.jvm.functions.Function1;

/** The reply handler under the billing plugin's name. */
public class TypedCallback extends app.dispatch.ReplyCallback {
    public TypedCallback(int kind, Function1 callback) {
        super(kind, callback);
    }
}
