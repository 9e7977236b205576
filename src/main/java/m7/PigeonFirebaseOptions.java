/*
 * Carries the eight option strings received from Dart; unlike FirebaseOptions, it includes
 * authDomain.
 */
package m7;

/** Firebase options as Dart sends them. */
public final class PigeonFirebaseOptions {
    public final String apiKey, appId, messagingSenderId, projectId, authDomain, databaseUrl, storageBucket, trackingId;

    /**
     * All the parameters are Strings, so the argument order must follow the field list exactly.
     */
    public PigeonFirebaseOptions(String apiKey, String appId, String messagingSenderId, String projectId, String authDomain, String databaseUrl, String storageBucket, String trackingId) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.messagingSenderId = messagingSenderId;
        this.projectId = projectId;
        this.authDomain = authDomain;
        this.databaseUrl = databaseUrl;
        this.storageBucket = storageBucket;
        this.trackingId = trackingId;
    }
}
