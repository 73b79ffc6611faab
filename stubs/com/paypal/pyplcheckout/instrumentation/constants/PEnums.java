package com.paypal.pyplcheckout.instrumentation.constants;

/**
 * Stand-in for PayPal's checkout SDK PEnums (the SDK is not served): only the members the app's
 * shrunk callbacks call. Checkout never opens here, since payments always come back cancelled, so
 * they do nothing.
 */
public class PEnums {
    public static class EventCode {
    }
    public static class TransitionName {
    }
}
