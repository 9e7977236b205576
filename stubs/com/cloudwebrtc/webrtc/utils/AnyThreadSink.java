// Stand-in for the WebRTC plugin's event sink wrapper: a passes an error to the sink it wraps.
package com.cloudwebrtc.webrtc.utils;

public final class AnyThreadSink {
    public final messaging.ResponseHandler sink;

    public AnyThreadSink(messaging.ResponseHandler sink) {
        this.sink = sink;
    }

    public static void a(AnyThreadSink sink, String code, String message, Object details) {
        sink.sink.error(code, message, details);
    }
}
