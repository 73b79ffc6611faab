/*
 * Dialog button handler that dismisses the resolver activity's progress dialog, reached through
 * the owner's task; the null check makes a click do nothing when no progress dialog exists.
 */
package app.stream;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final ResolverCallbackOwner owner;

    public DialogDismissListener(ResolverCallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamResolverActivity activity = this.owner.task.activity;
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
