package B7;

/** The reply handler under its short name. */
public class P_2 extends app.dispatch.ReplyCallback {
    public P_2(int kind, R7.l_2 callback) {
        super(kind, callback);
    }
}
