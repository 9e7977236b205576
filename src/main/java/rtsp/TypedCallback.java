package rtsp;

/** The reply handler under the billing plugin's name. */
public class TypedCallback extends app.dispatch.ReplyCallback {
    public TypedCallback(int kind, R7.l_2 callback) {
        super(kind, callback);
    }
}
