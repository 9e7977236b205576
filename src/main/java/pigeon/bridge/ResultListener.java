package pigeon.bridge;

import messaging.ResponseHandler;

/** Answers a Dart call with a result: its value, or an error when it failed. */
public final class ResultListener implements R7.l_2 {
    public final ResponseHandler handler;

    public ResultListener(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object o) {
        Object value = ((F7.f_2) o).z;
        if (value instanceof F7.e) {
            Throwable exception = ((F7.e) value).exception;
            handler.error(exception.getClass().getSimpleName(), exception.getMessage(), null);
        } else {
            handler.success(value);
        }
        return F7.j_2.a;
    }
}
