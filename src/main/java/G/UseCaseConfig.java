/*
 * Declares the option ids for surface occupancy priority and capture type, used as bundle keys.
 */
package G;

public final class UseCaseConfig {
    public static final ConfigOption OPTION_SURFACE_OCCUPANCY_PRIORITY = new ConfigOption("surfaceOccupancyPriority");
    public static final ConfigOption OPTION_CAPTURE_TYPE = new ConfigOption("captureType");
}
