package A;

import java.io.File;

/** Where a taken picture is saved. */
public final class OutputFileOptions {
    public final File file;

    public OutputFileOptions(File file) {
        this.file = file;
    }
}
