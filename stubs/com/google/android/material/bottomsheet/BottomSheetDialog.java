package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for Material's BottomSheetDialog (Material components are not served): a plain dialog. */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
