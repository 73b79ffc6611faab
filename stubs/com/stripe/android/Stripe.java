package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Stand-in for the Stripe SDK's client (the SDK is not served, and no payment can be made here):
 * every card is refused as cancelled, on the main thread as the SDK answers, so the user stays
 * unpaid. Nothing is sent.
 */
public class Stripe {
    public final Context context;
    public final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Exception("Payment cancelled")));
    }
}
