package A;

import kotlin.jvm.functions.Function1;

/** The reply handler under its short name. */
public class i0_2 extends app.dispatch.ReplyCallback {
    public i0_2(int kind, Function1 callback) {
        super(kind, callback);
    }
}
