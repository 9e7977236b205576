/*
 * Flattens billing responses and purchase updates into lists of their fields before handing them
 * to the base codec; other values pass through unchanged.
 */
package billing;

import java.util.Arrays;
import messaging.Codec;

/** The billing pigeon codec: each data class goes as the list of its fields. */
public class BillingCodec extends Codec {
    public static final BillingCodec INSTANCE = new BillingCodec();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private BillingCodec() {
        super(null);
    }

    @Override
    public Object encode(Object value) {
        if (value instanceof BillingResponse) {
            BillingResponse response = (BillingResponse) value;
            // The lists are positional, so the order of fields here is what identifies each one.
            value = Arrays.asList(response.responseCode, response.debugMessage);
        } else if (value instanceof PurchasesUpdate) {
            PurchasesUpdate update = (PurchasesUpdate) value;
            // Only the top-level value is converted; the nested billingResult stays a
            // BillingResponse object in the list.
            value = Arrays.asList(update.billingResult, update.purchases);
        }
        return super.encode(value);
    }
}
