package com.google.android.material.bottomsheet;

import android.view.View;

/**
 * Stand-in for Material's BottomSheetBehavior (Material components are not served): the sheet
 * behaviour of a view, kept in the view's tag so that from() returns the same one each time.
 */
public final class BottomSheetBehavior<V extends View> {
    public final V view;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        Object tag = view.getTag(android.R.id.content);
        if (tag instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior<V>) tag;
        }
        BottomSheetBehavior<V> behavior = new BottomSheetBehavior<>(view);
        view.setTag(android.R.id.content, behavior);
        return behavior;
    }
}
