package errors;

/** Reloads kept giving a stale or out-of-sync manifest. */
public class StaleManifestException extends java.io.IOException {
}
