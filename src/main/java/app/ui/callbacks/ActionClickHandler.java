/*
 * Handles clicks for a download-adding dialog by kind. Kind 0 passes the URI from the dialog's
 * params to its URI launcher. Any other kind cancels a pending fetch task, if there is one, and
 * then dismisses the dialog's alert.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import dialogs.DialogResult;

public final class ActionClickHandler implements View.OnClickListener {

  public final int kind;
  public final AddDownloadDialog fragment;

  public ActionClickHandler(final AddDownloadDialog fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override public final void onClick(final View view) {
    switch (kind) {
      case 0:
        Uri clipboardUrl = fragment.viewModel.params.uri;
        fragment.uriLauncher.b(clipboardUrl);
        break;
      default:
        new Intent();
        DialogResult.Code resultCode = DialogResult.Code.OK;
        AsyncTask fetchTask = fragment.viewModel.fetchTask;
        // No fetch may have been started, so the task can be null; cancel(true) also lets a
        // running fetch be interrupted.
        if (fetchTask != null) {
          fetchTask.cancel(true);
        }
        fragment.alertDialog.dismiss();
        break;
    }
  }
}
