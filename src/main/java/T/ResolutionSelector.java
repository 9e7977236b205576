package T;

/** A resolution selector: aspect ratio and resolution strategies and an optional filter. */
public final class ResolutionSelector {
    public final AspectRatioStrategy aspectRatioStrategy;
    public final ResolutionStrategy resolutionStrategy;
    public final Object resolutionFilter;

    public ResolutionSelector(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy, Object resolutionFilter) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
    }
}
