// Stand-in for the billing library's proxy activity: U is the receiver of its result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver U;
}
