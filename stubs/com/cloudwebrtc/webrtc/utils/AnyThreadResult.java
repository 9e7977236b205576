// Stand-in for the WebRTC plugin's method result wrapper: b passes an error to the result a it wraps.
package com.cloudwebrtc.webrtc.utils;

public final class AnyThreadResult {
    public final messaging.ResponseHandler a;

    public AnyThreadResult(messaging.ResponseHandler a) {
        this.a = a;
    }

    public static void b(AnyThreadResult result, String code, String message, Object details) {
        result.a.error(code, message, details);
    }
}
