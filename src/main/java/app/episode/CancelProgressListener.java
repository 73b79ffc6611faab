/*
 * Dialog button handler that closes the progressDialog held by the given SeasonsAdapter. A click
 * while that field is null has no effect.
 */
package app.episode;

import android.content.DialogInterface;

public final class CancelProgressListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter owner;

    public CancelProgressListener(SeasonsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.owner.progressDialog != null) {
            this.owner.progressDialog.dismiss();
        }

    }
}
