package com.stripe.android.view;

/**
 * Stand-in for the Stripe SDK DeletePaymentMethodDialogFactory (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class DeletePaymentMethodDialogFactory {
    public static void b(Object arg0, Object arg1, Object arg2, Object arg3) {
    }
}
