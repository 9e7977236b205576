package u5;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A session's user metadata: F the user id, A_3 the writer of its files. */
public class c_2 {
    public final AtomicMarkableReference<String> F;
    public final q5.h_2 A_3;

    public c_2(AtomicMarkableReference<String> F, q5.h_2 A_3) {
        this.F = F;
        this.A_3 = A_3;
    }
}
