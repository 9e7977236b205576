package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;
import app.dispatch2.MultiTypeHolder;
import java.util.Set;

/** The dynamic ranges of a camera that lists none: standard only. */
public final class DefaultRanges {
    public static final MultiTypeHolder DEFAULT = new MultiTypeHolder(21, Set.of(DynamicRangeProfiles.STANDARD));
}
