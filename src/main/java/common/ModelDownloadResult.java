/*
 * Records whether a model download finished; the flag is fixed at construction and read back
 * through isDownloaded.
 */
package common;

/** Whether a model download finished. */
public class ModelDownloadResult {
    public final boolean downloaded;

    public ModelDownloadResult(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloaded() {
        return downloaded;
    }
}
