package m7;

/** The reply to Dart for a started app. */
public final class PigeonInitializeResponse {
    public final String name;
    public final PigeonFirebaseOptions options;

    public PigeonInitializeResponse(String name, PigeonFirebaseOptions options) {
        this.name = name;
        this.options = options;
    }
}
