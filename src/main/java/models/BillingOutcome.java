package models;

/** A billing result: a the response code, b its debug message. */
public class BillingOutcome {
    public final int a;
    public final String b;

    public BillingOutcome(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
