// Stand-in for a payment SDK's start-up: no network, it keeps what it was started with.
package com.razorpay;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

public class RazorpayInitializer$O$$$__o0Oo {
    public Context context;
    public Application application;
    public Handler handler;

    public static void a(Context context, Application application, RazorpayInitializer$O$$$__o0Oo initializer, Handler handler) {
        initializer.context = context;
        initializer.application = application;
        initializer.handler = handler;
    }
}
