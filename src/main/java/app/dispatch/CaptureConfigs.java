package app.dispatch;

import A.J_2;
import A.V_2;

import G.d1_2;

/** Holds a default still-capture configuration. */
public final class CaptureConfigs {

    public static final G.l0_2 DEFAULT_CONFIG;

    static {
        G.Q0_2 captureType = G.Q0_2.STILL_CAPTURE;
        T.a_2 aspectRatioStrategy = T.a_2.c;
        T.c_2 resolutionStrategy = T.c_2.c;
        T.b_2 resolutionSelector = new T.b_2(aspectRatioStrategy, resolutionStrategy, null);
        J_2 dynamicRange = J_2.d;
        V_2 builder = new V_2(1);
        G.g_2 countOption = d1_2.w;
        // The value 4 is stored under d1_2.w. The whole configuration is built once, when the
        // class is initialised, and DEFAULT_CONFIG shares it among all users.
        Integer count = 4;
        G.v0_2 options = builder.A_3;
        options.x(countOption, count);
        options.x(d1_2.G_3, captureType);
        options.x(G.n0_2.i, 0);
        options.x(G.n0_2.q, resolutionSelector);
        options.x(G.l0_2.Q, 0);
        options.x(G.m0_2.h, dynamicRange);
        DEFAULT_CONFIG = new G.l0_2(G.A0_2.t(options));
    }
}
