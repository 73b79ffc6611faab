package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Material's BottomSheetDragHandleView (Material components are not served), under
 * the shrunk field names the app reads: c is the sheet's behaviour, e whether accessibility
 * actions are enabled on the handle, f whether the sheet was last expanded by the handle.
 */
public class BottomSheetDragHandleView extends View {
    public BottomSheetBehavior<?> c;
    public boolean e;
    public boolean f;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }
}
