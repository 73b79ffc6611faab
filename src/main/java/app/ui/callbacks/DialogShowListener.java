/*
 * Runs when the add-download dialog is shown. It starts observing the view model's fetchState and
 * attaches click listeners to the views that b() returns for the positive, negative and neutral
 * button constants.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final
class DialogShowListener implements DialogInterface.OnShowListener {
    public final AddDownloadDialog fragment;

    public DialogShowListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override public void onShow(DialogInterface dialog) {
        // Each show registers one more observer, bound to the fragment's lifecycle.
        fragment.viewModel.fetchState.observe(fragment, new androidx.lifecycle.p_2(fragment, 3));
        View ok = fragment.alertDialog.b(Dialog.BUTTON_POSITIVE);
        View cancel = fragment.alertDialog.b(Dialog.BUTTON_NEGATIVE);
        View addUserAgent = fragment.alertDialog.b(Dialog.BUTTON_NEUTRAL);
        ok.setOnClickListener(new ClickHandler(fragment, 0));
        cancel.setOnClickListener(new ClickRelay(fragment, 0));
        addUserAgent.setOnClickListener(new ClickForwarder(fragment, 1));
    }
}
