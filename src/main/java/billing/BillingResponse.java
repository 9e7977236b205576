package billing;

/** A billing result as sent to Dart. */
public class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
