// Stand-in for the Flutter engine's JNI bridge: it keeps the refresh rate it is given.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public float refreshRateFPS = 60.0f;

    public void setRefreshRateFPS(float refreshRateFPS) {
        this.refreshRateFPS = refreshRateFPS;
    }
}
