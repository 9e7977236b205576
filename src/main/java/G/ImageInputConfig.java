/*
 * Declares the option id under which an input dynamic range is stored.
 */
package G;

public final class ImageInputConfig {
    public static final ConfigOption OPTION_INPUT_DYNAMIC_RANGE = new ConfigOption("dynamicRange");
}
