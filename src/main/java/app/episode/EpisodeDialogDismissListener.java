/*
 * Dialog button handler that closes the episode details activity's current progress dialog when
 * the button is pressed, whatever the button index, and does nothing if none is set.
 */
package app.episode;

import android.app.Dialog;
import android.content.DialogInterface;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDialogDismissListener implements DialogInterface.OnClickListener {
    public final EpisodeDetailsActivity activity;

    public EpisodeDialogDismissListener(EpisodeDetailsActivity episodeDetailsActivity) {
        this.activity = episodeDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
