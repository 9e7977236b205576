package ranges;

import app.dispatch2.MultiTypeHolder;
import java.util.Set;

/** The dynamic ranges of a camera that lists none: standard only. */
public final class DefaultRanges {
    public static final MultiTypeHolder DEFAULT = new MultiTypeHolder(21, Set.of(1L));
}
