package datasource;

/** Cleartext traffic to the host is not permitted. */
public class CleartextDeniedException extends java.io.IOException {
}
