/*
 * Declares the option ids for a target aspect ratio and a resolution selector, used as bundle
 * keys.
 */
package G;

public final class ImageOutputConfig {
    public static final ConfigOption OPTION_TARGET_ASPECT_RATIO = new ConfigOption("targetAspectRatio");
    public static final ConfigOption OPTION_RESOLUTION_SELECTOR = new ConfigOption("resolutionSelector");
}
