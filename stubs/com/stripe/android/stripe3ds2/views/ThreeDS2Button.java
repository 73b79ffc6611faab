package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for the Stripe SDK ThreeDS2Button (the SDK is not served): a type the app's callbacks
 * only cast to.
 */
public class ThreeDS2Button {
}
