package com.paypal.pyplcheckout.ui.animation.sequences;

/**
 * Stand-in for PayPal's checkout SDK CheckoutAnimationSequence (the SDK is not served): a type
 * the app's callbacks only cast to.
 */
public class CheckoutAnimationSequence {

    /** The sequence's next step; checkout never opens here, so nothing is animated. */
    public static void b(CheckoutAnimationSequence sequence) {
    }
}
