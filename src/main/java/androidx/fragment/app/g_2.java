package androidx.fragment.app;

import android.content.Intent;

import app.callbacks.BookmarkDialogFragment;
import app.dialogs.DialogCallback;

import bookmarks.Bookmark;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A class of merged lambdas that the shrinker left under this package; only the case
 * the app creates is here. Kind 2 is the on-success of the bookmark dialog's delete
 * (app.ui.callbacks.DialogClickHandler kind 1): the dialog hands the deleted bookmark to its host,
 * under the action its hosts read, and closes.
 */
public final class g_2 implements Consumer<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public g_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        BookmarkDialogFragment dialog = (BookmarkDialogFragment) target;
        dialog.sendResult(new Intent("result_action_delete_bookmark").putExtra("bookmark", (Bookmark) argument), DialogCallback.ResultCode.OK);
    }
}
