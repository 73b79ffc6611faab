package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for PayPal's checkout SDK SnappingRecyclerView (the SDK is not served): a type the
 * app's callbacks only cast to.
 */
public class SnappingRecyclerView {

    /** Told when the user swipes an item of the list away. */
    public interface OnViewDismissedListener {
        void onDismissed(android.view.View view, int position);
    }
}
