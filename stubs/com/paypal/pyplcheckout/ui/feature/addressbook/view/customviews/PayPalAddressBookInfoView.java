package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * Stand-in for PayPal's checkout SDK PayPalAddressBookInfoView (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class PayPalAddressBookInfoView {
    public static void a(Object arg0, Object arg1) {
    }
    public static void c(Object arg0, Object arg1) {
    }
    public static void d(Object arg0, Object arg1) {
    }
    public static void f(Object arg0, Object arg1) {
    }
    public static void h(Object arg0, Object arg1) {
    }
}
