package billing;

import java.util.List;

/** A purchases update as sent to Dart: the billing result and the purchases. */
public class PurchasesUpdate {
    public BillingResponse billingResult;
    public List purchases;
}
