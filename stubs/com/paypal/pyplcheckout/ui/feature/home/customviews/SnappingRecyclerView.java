package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for PayPal's checkout SDK SnappingRecyclerView (the SDK is not served): a type the
 * app's callbacks only cast to.
 */
public class SnappingRecyclerView {
}
