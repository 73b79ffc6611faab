package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's BottomSheetDialog (Material components are not served): a plain dialog
 * whose content sits in a frame with Material's id design_bottom_sheet, as the real sheet's does,
 * so callers can find the sheet and take its behaviour.
 */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setId(com.pelvozo.apkmasr.R.id.design_bottom_sheet);
        sheet.addView(view);
        super.setContentView(sheet);
    }
}
