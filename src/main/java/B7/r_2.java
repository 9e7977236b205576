package B7;

/** A result callback that ignores the result. */
public final class r_2 implements R7.l_2 {
    public r_2(int kind) {}

    @Override
    public Object invoke(Object result) {
        return F7.j_2.a;
    }
}
