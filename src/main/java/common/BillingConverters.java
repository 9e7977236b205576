package common;

import billing.BillingResponse;
import java.util.ArrayList;
import java.util.List;
import models.BillingOutcome;

/** Turns billing library results into the pigeon data sent to Dart. */
public final class BillingConverters {
    public static BillingResponse toResponse(BillingOutcome result) {
        return new BillingResponse(result.responseCode, result.debugMessage);
    }

    public static List toPurchaseList(List purchases) {
        return purchases == null ? null : new ArrayList<>(purchases);
    }
}
