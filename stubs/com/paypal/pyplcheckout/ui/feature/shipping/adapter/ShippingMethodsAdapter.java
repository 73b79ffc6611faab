package com.paypal.pyplcheckout.ui.feature.shipping.adapter;

/**
 * Stand-in for PayPal's checkout SDK ShippingMethodsAdapter (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class ShippingMethodsAdapter {
    public static class ItemViewHolder {
        public static void c(Object arg0, Object arg1, Object arg2, Object arg3) {
        }
    }
    public interface ShippingMethodsAdapterClickListener {
    }
}
