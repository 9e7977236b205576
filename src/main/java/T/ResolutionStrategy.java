package T;

import android.util.Size;

/** A resolution strategy: the bound size and the fallback rule. */
public final class ResolutionStrategy {
    public static final ResolutionStrategy HIGHEST_AVAILABLE_STRATEGY = new ResolutionStrategy(null, 0);
    public final Size boundSize;
    public final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
