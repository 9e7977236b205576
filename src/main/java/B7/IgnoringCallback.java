package B7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A result callback that ignores the result. */
public final class IgnoringCallback implements Function1 {
    public IgnoringCallback(int kind) {}

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
