package com.google.android.material.bottomsheet;

import android.view.View;

/**
 * Stand-in for Material's BottomSheetBehavior (Material components are not served): the sheet
 * behaviour of a view, kept per view so that from() returns the same one each time (a view tag
 * would need an id of the app's own, which a library has not).
 */
public final class BottomSheetBehavior<V extends View> {
    public final V view;

    private static final java.util.Map<View, BottomSheetBehavior<?>> BEHAVIORS = new java.util.WeakHashMap<>();

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        return (BottomSheetBehavior<V>) BEHAVIORS.computeIfAbsent(view, v -> new BottomSheetBehavior<>(v));
    }

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private int state = STATE_COLLAPSED;
    private int peekHeight;

    /** Moves the sheet to a state; this stand-in only keeps it, the view is always shown whole. */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    /** Whether the expanded sheet takes its content's height; the stand-in always does. */
    public boolean isFitToContents() {
        return true;
    }

    /** Whether a drag skips the half-expanded state; the stand-in has none to skip. */
    public boolean shouldSkipHalfExpandedStateWhenDragging() {
        return false;
    }
}
