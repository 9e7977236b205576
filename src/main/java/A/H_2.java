package A;

import java.io.File;

/** Where a taken picture is saved. */
public final class H_2 {
    public final File a;

    public H_2(File a) {
        this.a = a;
    }
}
