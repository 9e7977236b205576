package B7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A result callback that ignores the result. */
public final class r_2 implements Function1 {
    public r_2(int kind) {}

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
