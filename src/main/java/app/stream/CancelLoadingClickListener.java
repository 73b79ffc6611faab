package app.stream;

import android.content.DialogInterface;

/**
 * The cancel button of the dialog shown while a history row's link is resolved: the dialog
 * closes and the resolve's answer is no longer taken.
 */
public final class CancelLoadingClickListener implements DialogInterface.OnClickListener {

    public final ResolverTaskCallback owner;

    public CancelLoadingClickListener(ResolverTaskCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamResolverActivity activity = owner.task.activity;
        if (activity.linkResolver != null) {
            activity.linkResolver.callback = null;
        }
        dialog.dismiss();
    }
}
