package B7;

import kotlin.jvm.functions.Function1;

/** The reply handler under its short name. */
public class P_2 extends app.dispatch.ReplyCallback {
    public P_2(int kind, Function1 callback) {
        super(kind, callback);
    }
}
