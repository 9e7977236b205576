package app.dispatch;

/** Provides the surface a camera use case draws into. */
public class SurfaceProvider {
}
