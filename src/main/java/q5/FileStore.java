package q5;

import java.io.File;

/** Session files, one folder per session under root. */
public final class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getSessionFile(String session, String name) {
        File dir = new File(root, session);
        dir.mkdirs();
        return new File(dir, name);
    }
}
