package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

/**
 * Stand-in for PayPal's checkout SDK AdapterItemClickListener: the listener type the app's
 * callbacks implement.
 */
public interface AdapterItemClickListener {
    void onItemClicked(String item);
}
