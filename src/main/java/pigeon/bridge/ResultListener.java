package pigeon.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import messaging.ResponseHandler;

/** Answers a Dart call with a result: its value, or an error when it failed. */
public final class ResultListener implements Function1 {
    public final ResponseHandler handler;

    public ResultListener(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object o) {
        Object value = ((F7.Result) o).value;
        if (value instanceof F7.Failure) {
            Throwable exception = ((F7.Failure) value).exception;
            handler.error(exception.getClass().getSimpleName(), exception.getMessage(), null);
        } else {
            handler.success(value);
        }
        return Unit.INSTANCE;
    }
}
