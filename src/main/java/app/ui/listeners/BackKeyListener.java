/*
 * Decides whether a key press on a dialog is consumed: actionCode picks one of two behaviours and
 * owner supplies the dialog. With code 0 the owner is a Dialog that closes when Back is released.
 * With any other code the owner is an AddDownloadDialog whose pending fetch is cancelled and whose
 * alertDialog closes when Back is pressed down. The STATE tests lead to the same steps on either
 * branch.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import app.ui.callbacks.AddDownloadDialog;
import dialogs.DialogResult;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final int actionCode;
    public final View.OnCreateContextMenuListener owner;

    public BackKeyListener(View.OnCreateContextMenuListener owner, int actionCode)
    {
        this.actionCode = actionCode;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // True means the event is consumed. In case 0 any event other than a Back release returns
        // false; in the other case only non-Back keys do.
        boolean flag = true;
        switch (actionCode) {
            case 0 :
                if(AnimeDetailsActivity.STATE != 0) {

                    // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the dialog closes
                    // when Back is released.
                    if (i == 4 && keyEvent.getAction() == 1)
                        ((Dialog) owner).dismiss();
                    else
                        flag = false;
                    return flag;
                }

                if (i == 4 && keyEvent.getAction() == 1)
                    ((Dialog) owner).dismiss();
                else
                    flag = false;
                return flag;
            default :
                if (AddDownloadDialog.STATE != 0) {

                    // Back returns true for both down and up events, but the cancel and dismiss
                    // run only on action 0, ACTION_DOWN.
                    if (i == 4) {

                        if (keyEvent.getAction() == 0) {

                            Intent intentResult = new Intent();
                            DialogResult.ResultCode result = DialogResult.ResultCode.OK;

                            if (((AddDownloadDialog)owner).viewModel.fetchTask != null) {
                                ((AddDownloadDialog)owner).viewModel.fetchTask.cancel(true);
                            }

                            ((AddDownloadDialog)owner).alertDialog.dismiss();
                        }
                    } else
                        flag = false;
                    return flag;
                }

                if (i == 4) {

                    if (keyEvent.getAction() == 0) {

                        Intent intentResult = new Intent();
                        DialogResult.ResultCode result = DialogResult.ResultCode.OK;

                        if (((AddDownloadDialog)owner).viewModel.fetchTask != null) {
                            ((AddDownloadDialog)owner).viewModel.fetchTask.cancel(true);
                        }

                        ((AddDownloadDialog)owner).alertDialog.dismiss();
                    }
                } else
                    flag = false;
                return flag;
        }
    }
}
