package R7;

/** A function of one argument (kotlin Function1). */
public interface l_2 {
    Object invoke(Object o);
}
