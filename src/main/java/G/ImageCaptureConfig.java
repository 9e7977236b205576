package G;

/** A config over an options bundle. */
public final class ImageCaptureConfig {
    public static final ConfigOption OPTION_BUFFER_FORMAT = new ConfigOption("bufferFormat");
    public final OptionsBundle options;

    public ImageCaptureConfig(OptionsBundle options) {
        this.options = options;
    }
}
