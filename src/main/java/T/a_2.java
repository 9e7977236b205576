package T;

/** An aspect ratio strategy: the preferred ratio and the fallback rule; c is 4:3 with automatic fallback. */
public final class a_2 {
    public static final a_2 c = new a_2(0, 1);
    public final int preferredAspectRatio;
    public final int fallbackRule;

    public a_2(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
