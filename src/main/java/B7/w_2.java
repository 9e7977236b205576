package B7;

/** The WebViewClient pigeon api: a is its registrar. */
public class w_2 {
    public final M3.o_2 a;

    public w_2(M3.o_2 a) {
        this.a = a;
    }
}
