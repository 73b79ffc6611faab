package com.paypal.pyplcheckout.ui.animation.base;

/**
 * Stand-in for PayPal's checkout SDK AnimationUtils (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class AnimationUtils {
}
