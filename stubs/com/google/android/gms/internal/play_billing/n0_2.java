// Stand-in for the billing library's helper: d reads a result intent's response code, g logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;
import models.BillingOutcome;

public final class n0_2 {
    public static BillingOutcome d(Intent intent, String tag) {
        if (intent == null) {
            g(tag, "Got null intent!");
            return new BillingOutcome(6, null);
        }
        return new BillingOutcome(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE"));
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
