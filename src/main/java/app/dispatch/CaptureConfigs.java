/*
 * Builds one still-capture image configuration in a static initializer and publishes it as
 * DEFAULT_CONFIG. Each option is inserted into the builder's mutable bundle, which
 * G.OptionsBundle.from turns into the bundle wrapped by the final G.ImageCaptureConfig.
 */
package app.dispatch;

import A.ConfigBuilder;
import A.DynamicRange;

import G.UseCaseConfig;

/** Holds a default still-capture configuration. */
public final class CaptureConfigs {

    public static final G.ImageCaptureConfig DEFAULT_CONFIG;

    static {
        G.CaptureType captureType = G.CaptureType.STILL_CAPTURE;
        T.AspectRatioStrategy aspectRatioStrategy = T.AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        T.ResolutionStrategy resolutionStrategy = T.ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;
        // Pairs the 4:3 aspect ratio strategy that falls back automatically with the
        // highest-available resolution strategy; the selector is stored under
        // OPTION_RESOLUTION_SELECTOR below.
        T.ResolutionSelector resolutionSelector = new T.ResolutionSelector(aspectRatioStrategy, resolutionStrategy, null);
        DynamicRange dynamicRange = DynamicRange.SDR;
        ConfigBuilder builder = new ConfigBuilder(1);
        G.ConfigOption priorityOption = UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY;
        // The surface occupancy priority is 4. The whole configuration is built once, when the class
        // is initialised, and DEFAULT_CONFIG shares it among all users.
        G.MutableOptionsBundle options = builder.mutableConfig;
        options.insertOption(priorityOption, 4);
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType);
        options.insertOption(G.ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        options.insertOption(G.ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        options.insertOption(G.ImageCaptureConfig.OPTION_BUFFER_FORMAT, 0);
        options.insertOption(G.ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, dynamicRange);
        // All options are inserted before the bundle is created here, and this is the only bundle
        // DEFAULT_CONFIG receives.
        DEFAULT_CONFIG = new G.ImageCaptureConfig(G.OptionsBundle.from(options));
    }
}
