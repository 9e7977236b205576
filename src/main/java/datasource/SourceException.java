package datasource;

/** A data source failed, for a reason code. */
public class SourceException extends java.io.IOException {
    public final int reason;

    public SourceException(int reason) {
        this.reason = reason;
    }
}
