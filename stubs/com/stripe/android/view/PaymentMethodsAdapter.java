package com.stripe.android.view;

/**
 * Stand-in for the Stripe SDK PaymentMethodsAdapter (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentMethodsAdapter {
    public static void e(Object arg0, Object arg1) {
    }
    public static void f(Object arg0, Object arg1) {
    }
    public static boolean g(Object arg0, Object arg1, Object arg2, Object arg3) {
        return false;
    }
    public static void h(Object arg0, Object arg1) {
    }
    public static void i(Object arg0, Object arg1, Object arg2) {
    }
    public static class ViewHolder {
        public static class PaymentMethodViewHolder {
        }
    }
}
