package models;

/** A billing result: the response code and its debug message. */
public class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
