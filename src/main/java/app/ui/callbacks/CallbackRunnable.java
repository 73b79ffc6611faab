/*
 * Defers one of two actions until run. Kind 0 deletes a UserAgent from the view model's database.
 * Any other kind sends an edited bookmark back from its dialog with an OK result code. The
 * callback and target are stored untyped and only cast inside run.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.callbacks.BookmarkDialogFragment;
import app.dialogs.DialogCallback;
import bookmarks.Bookmark;
import app.useragent.UserAgent;

public final class CallbackRunnable implements jj.a_2 {
    private final int kind;
    private final Object target;
    private final Object callback;

    /**
     * The argument order is kind, callback, then target. The pair must match the kind, or the cast
     * in run throws ClassCastException.
     */
    public CallbackRunnable(int kind, Object callback, Object target) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PaymentViewModelState viewModel = (PaymentViewModelState) this.callback;
                UserAgent unfinishedDownloadItem = (UserAgent) this.target;
                viewModel.repository.database.userAgentDao().delete(unfinishedDownloadItem);

                break;
            default:
                BookmarkDialogFragment dialog = (BookmarkDialogFragment) this.callback;
                Bookmark bookmarkToEdit = (Bookmark) this.target;
                dialog.sendResult(new Intent("result_action_apply_changes").putExtra("bookmark", bookmarkToEdit), DialogCallback.ResultCode.OK);
        }
    }
}
