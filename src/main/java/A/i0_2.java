package A;

/** The reply handler under its short name. */
public class i0_2 extends app.dispatch.ReplyCallback {
    public i0_2(int kind, R7.l_2 callback) {
        super(kind, callback);
    }
}
