package T;

/** An aspect ratio strategy: the preferred ratio and the fallback rule. */
public final class AspectRatioStrategy {
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(0, 1);
    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
