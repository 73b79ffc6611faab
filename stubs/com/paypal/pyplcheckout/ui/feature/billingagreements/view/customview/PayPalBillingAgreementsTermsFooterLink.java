package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * Stand-in for PayPal's checkout SDK PayPalBillingAgreementsTermsFooterLink (the SDK is not
 * served): only the members the app's shrunk callbacks call. Checkout never opens here, since
 * payments always come back cancelled, so they do nothing.
 */
public class PayPalBillingAgreementsTermsFooterLink {
    public static void b(Object arg0, Object arg1, Object arg2) {
    }
}
