package com.paypal.pyplcheckout.data.api.interfaces;

/**
 * Stand-in for PayPal's checkout SDK SDKInterceptor: the listener type the app's callbacks
 * implement.
 */
public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
