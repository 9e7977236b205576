package S7;

/** Function-arity checks before a cast (kotlin TypeIntrinsics). */
public final class s_2 {
    public static Object b(int arity, Object f) {
        if (f != null && (arity != 1 || !(f instanceof R7.l_2))) {
            throw new ClassCastException(f.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
        return f;
    }
}
