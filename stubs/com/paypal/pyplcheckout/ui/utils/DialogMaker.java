package com.paypal.pyplcheckout.ui.utils;

/**
 * Stand-in for PayPal's checkout SDK DialogMaker (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class DialogMaker {
    public static void m(Object arg0, Object arg1, Object arg2, Object arg3) {
    }
    public static void o(Object arg0, Object arg1) {
    }
    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialog);
    }
    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialog);
    }
}
