package app.dispatch;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class CaptureConfigsTest {
    @Test
    public void defaultConfigHoldsSixOptions() {
        Map<G.g_2, Object> options = CaptureConfigs.DEFAULT_CONFIG.options.options;
        assertEquals(6, options.size());
        assertEquals(4, options.get(G.d1_2.w));
        assertEquals(G.Q0_2.STILL_CAPTURE, options.get(G.d1_2.G_3));
        assertEquals(0, options.get(G.n0_2.i));
        assertEquals(0, options.get(G.l0_2.Q));
        assertSame(A.J_2.d, options.get(G.m0_2.h));
        T.b_2 selector = (T.b_2) options.get(G.n0_2.q);
        assertSame(T.a_2.c, selector.aspectRatioStrategy);
        assertSame(T.c_2.c, selector.resolutionStrategy);
        assertThrows(UnsupportedOperationException.class, () -> options.put(G.m0_2.h, null));
    }

    @Test
    public void surfaceOutputEventEqualityHashAndText() {
        Q.n_2 output = new Q.n_2() {
            public String toString() { return "out"; }
        };
        SurfaceOutputEvent event = new SurfaceOutputEvent(output);
        assertEquals(event, new SurfaceOutputEvent(output));
        assertNotEquals(event, new SurfaceOutputEvent(new Q.n_2() {}));
        assertEquals(((1000003 ^ 0) * 1000003) ^ output.hashCode(), event.hashCode());
        assertEquals("Event{eventCode=0, surfaceOutput=out}", event.toString());
        assertThrows(NullPointerException.class, () -> new SurfaceOutputEvent(null));
    }
}
