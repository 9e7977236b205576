package app.dispatch;

/** The configuration a capture session opens with. */
public class SessionConfig {
}
