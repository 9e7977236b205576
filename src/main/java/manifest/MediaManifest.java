/*
 * Builds one Period for each start time passed, in the same order, so a period's index matches the
 * position of its argument.
 */
package manifest;

import android.net.Uri;
import descriptors.SchemeDescriptor;
import java.util.ArrayList;
import java.util.List;

/** A DASH manifest: its periods, whether dynamic, publish time, location and UTC timing. */
public class MediaManifest {
    public final List<Period> periods = new ArrayList<>();
    public final boolean dynamic;
    public final long publishTimeMs;
    public final Uri location;
    public final SchemeDescriptor utcTiming;

    /**
     * For example, passing start times 0 and 30000 gives two periods, starting at 0 and 30,000 ms.
     * Passing no start times gives an empty list.
     */
    public MediaManifest(boolean dynamic, long publishTimeMs, Uri location, SchemeDescriptor utcTiming, long... periodStartsMs) {
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.location = location;
        this.utcTiming = utcTiming;
        for (long startMs : periodStartsMs) {
            periods.add(new Period(startMs));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0..size-1.
     */
    public Period getPeriod(int index) {
        return periods.get(index);
    }

    /** A period and its start. */
    public static class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }
}
