package app.dispatch;

import java.util.List;

/** Turns a pigeon reply list into an F7.f_2 result for its callback. */
public class ReplyCallback implements R7.l_2 {
    public final int kind;
    public final R7.l_2 callback;

    public ReplyCallback(int kind, R7.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object reply) {
        Object value;
        if (!(reply instanceof List)) {
            value = new F7.e(new IllegalStateException("Unable to establish connection on channel."));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            value = new F7.e(new IllegalStateException(error.get(0) + ": " + error.get(1)));
        } else {
            value = F7.j_2.a;
        }
        callback.invoke(new F7.f_2(value));
        return F7.j_2.a;
    }
}
