/*
 * Turns a pigeon reply into a Result for the wrapped callback: a reply that is not a list, null
 * included, is a connection failure, a list of more than one element is an error, and anything
 * else is success.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** Turns a pigeon reply list into an F7.Result for its callback. */
public class ReplyCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ReplyCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object reply) {
        Object value;
        if (!(reply instanceof List)) {
            value = new F7.Failure(new IllegalStateException("Unable to establish connection on channel."));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            value = new F7.Failure(new IllegalStateException(error.get(0) + ": " + error.get(1)));
        } else {
            // The success value is Unit, so any element of the reply is dropped.
            value = Unit.INSTANCE;
        }
        callback.invoke(new F7.Result(value));
        return Unit.INSTANCE;
    }
}
