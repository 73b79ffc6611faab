package com.paypal.pyplcheckout.ui.animation.sequences;

/**
 * Stand-in for PayPal's checkout SDK CheckoutAnimationSequence (the SDK is not served): a type
 * the app's callbacks only cast to.
 */
public class CheckoutAnimationSequence {
}
