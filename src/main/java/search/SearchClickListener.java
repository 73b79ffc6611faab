package search;

import android.app.Activity;
import android.view.View;

import app.callbacks.BookmarkDialogFragment;
import app.dialogs.DialogCallback;

/**
 * A click listener shared by two screens; kind picks the branch and target is cast to its type.
 * Kind 1 is the cancel button of the bookmark editor: it closes the editor with nothing chosen.
 * Any other kind (5: the back arrow of a details screen) leaves the screen as the back key does.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((BookmarkDialogFragment) target).sendResult(null, DialogCallback.ResultCode.BACK);
                return;
            default:
                ((Activity) target).onBackPressed();
                return;
        }
    }
}
