package T;

/** A resolution selector: aspect ratio and resolution strategies and an optional filter. */
public final class b_2 {
    public final a_2 aspectRatioStrategy;
    public final c_2 resolutionStrategy;
    public final Object resolutionFilter;

    public b_2(a_2 aspectRatioStrategy, c_2 resolutionStrategy, Object resolutionFilter) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
    }
}
