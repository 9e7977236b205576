// Stand-in for the WebRTC plugin's method result wrapper: b passes an error to the result it wraps.
package com.cloudwebrtc.webrtc.utils;

public final class AnyThreadResult {
    public final messaging.ResponseHandler result;

    public AnyThreadResult(messaging.ResponseHandler result) {
        this.result = result;
    }

    public static void b(AnyThreadResult result, String code, String message, Object details) {
        result.result.error(code, message, details);
    }
}
