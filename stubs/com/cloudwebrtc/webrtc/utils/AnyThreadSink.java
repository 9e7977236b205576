// Stand-in for the WebRTC plugin's event sink wrapper: a passes an error to the sink b it wraps.
package com.cloudwebrtc.webrtc.utils;

public final class AnyThreadSink {
    public final messaging.ResponseHandler b;

    public AnyThreadSink(messaging.ResponseHandler b) {
        this.b = b;
    }

    public static void a(AnyThreadSink sink, String code, String message, Object details) {
        sink.b.error(code, message, details);
    }
}
