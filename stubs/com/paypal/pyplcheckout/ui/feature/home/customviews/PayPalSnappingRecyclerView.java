package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for PayPal checkout's snapping list (billing is not rebuilt): j snaps it back to its
 * first item.
 */
public class PayPalSnappingRecyclerView extends FrameLayout {

    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    public static void j(PayPalSnappingRecyclerView view) {
        view.scrollTo(0, 0);
    }

    /** Snaps the list back to its first item, as j does (another shrunk name of the same step). */
    public static void m(PayPalSnappingRecyclerView view) {
        j(view);
    }

    /** A dialog's positive button snaps the list back to its first item, as j does. */
    public static void o(PayPalSnappingRecyclerView view, com.paypal.pyplcheckout.ui.utils.DialogMaker dialog) {
        j(view);
    }

    /** The checkout's observers: no checkout runs here, so a loading flag changes nothing. */
    public static void n(PayPalSnappingRecyclerView view, Boolean loading) {
    }

    /** The checkout's observers: no checkout runs here, so a contingency event changes nothing. */
    public static void f(PayPalSnappingRecyclerView view, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel event) {
    }

    /** A swiped-away item: no checkout runs here, so the list stays as it is. */
    public static void c(PayPalSnappingRecyclerView view, View item, int position) {
    }
}
