/*
 * Checks the exact contents of CaptureConfigs.DEFAULT_CONFIG, and the equality, hash, text and
 * null check of SurfaceOutputEvent.
 */
package app.dispatch;

import static G.ImageCaptureConfig.*;
import static G.ImageInputConfig.*;
import static G.ImageOutputConfig.*;
import static G.UseCaseConfig.*;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class CaptureConfigsTest {
    @Test
    public void defaultConfigHoldsSixOptions() {
        Map<G.ConfigOption, Object> options = CaptureConfigs.DEFAULT_CONFIG.options.options;
        // Exactly six entries, so an extra or missing default option fails here.
        assertEquals(6, options.size());
        assertEquals(4, options.get(OPTION_SURFACE_OCCUPANCY_PRIORITY));
        assertEquals(G.CaptureType.STILL_CAPTURE, options.get(OPTION_CAPTURE_TYPE));
        assertEquals(0, options.get(OPTION_TARGET_ASPECT_RATIO));
        assertEquals(0, options.get(OPTION_BUFFER_FORMAT));
        assertSame(A.DynamicRange.SDR, options.get(OPTION_INPUT_DYNAMIC_RANGE));
        T.ResolutionSelector selector = (T.ResolutionSelector) options.get(OPTION_RESOLUTION_SELECTOR);
        assertSame(T.AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY, selector.aspectRatioStrategy);
        assertSame(T.ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY, selector.resolutionStrategy);
        // The options map rejects writes, so the default config cannot be changed through it.
        assertThrows(UnsupportedOperationException.class, () -> options.put(OPTION_INPUT_DYNAMIC_RANGE, null));
    }

    @Test
    public void surfaceOutputEventEqualityHashAndText() {
        Q.SurfaceOutput output = new Q.SurfaceOutput() {
            public String toString() { return "out"; }
        };
        SurfaceOutputEvent event = new SurfaceOutputEvent(output);
        assertEquals(event, new SurfaceOutputEvent(output));
        // A different SurfaceOutput instance, compared by the default identity equals, makes the
        // two events unequal.
        assertNotEquals(event, new SurfaceOutputEvent(new Q.SurfaceOutput() {}));
        // The hash combines event code 0 and the output's hash by multiplying by 1000003 and
        // xoring; changing the constant or the field order breaks this.
        assertEquals(((1000003 ^ 0) * 1000003) ^ output.hashCode(), event.hashCode());
        assertEquals("Event{eventCode=0, surfaceOutput=out}", event.toString());
        // The constructor rejects a null output.
        assertThrows(NullPointerException.class, () -> new SurfaceOutputEvent(null));
    }
}
