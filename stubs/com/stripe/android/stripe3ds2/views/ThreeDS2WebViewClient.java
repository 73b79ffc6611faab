package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for the Stripe SDK ThreeDS2WebViewClient (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class ThreeDS2WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
