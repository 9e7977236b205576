package F7;

/** An outcome (kotlin Result): z is the value, or an F7.e when it failed. */
public final class f_2 {
    public final Object z;

    public f_2(Object z) {
        this.z = z;
    }
}
