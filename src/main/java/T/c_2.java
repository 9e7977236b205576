package T;

import android.util.Size;

/** A resolution strategy: the bound size and the fallback rule; c is the highest available. */
public final class c_2 {
    public static final c_2 c = new c_2(null, 0);
    public final Size boundSize;
    public final int fallbackRule;

    public c_2(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
