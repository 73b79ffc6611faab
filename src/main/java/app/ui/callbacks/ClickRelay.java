package app.ui.callbacks;

import android.os.AsyncTask;
import android.view.View;

/**
 * Click listener of the add-download dialog's buttons, by kind. Kind 0 (cancel) stops a fetch
 * that is still running, then closes the dialog.
 */
public final class ClickRelay implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AddDownloadDialog dialog = (AddDownloadDialog) target;
        AsyncTask<String, Void, Object> fetchTask = dialog.viewModel.fetchTask;
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        dialog.alertDialog.dismiss();
    }
}
