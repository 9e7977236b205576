package capture;

import java.util.ArrayList;
import java.util.List;

/** The capture requests in flight. */
public final class CapturePipeline {
    public final List<CaptureRequest> requests = new ArrayList<>();
}
