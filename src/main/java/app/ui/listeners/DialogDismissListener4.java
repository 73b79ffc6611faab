/*
 * Click listener that closes the dialog it was built with. The action code only picks a switch
 * branch, and every branch, 0 to 17 and the default, calls dismiss, so the code passed in never
 * changes the outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import ads.EpisodeListAdapter;
import app.episode.SeasonsAdapter;
import app.ui.common.DetailsFragment;
import app.ui.MovieListAdapter;
import browse.MovieFavouritesAdapter;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;

public final class DialogDismissListener4 implements View.OnClickListener {
    /**
     * Held for the listener's whole life; a second click after the dialog is gone calls dismiss
     * again, which Dialog ignores when it is not showing.
     */
    public final Dialog dialog;
    public final int action;

    /**
     * Any int is accepted; values outside 0 to 17 reach the default branch.
     */
    public DialogDismissListener4(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // the static reads below only make sure the owning class is initialized
        switch (action) {
            // Branches 17 down to 0 make the same call, and a new code needs no case of its own
            // because the default also dismisses.
            case 17:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 15: {
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            case 12:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 9: {
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 6:
                dialog.dismiss();
                break;
            case 5: {
                dialog.dismiss();
                break;
            }
            case 4:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 2: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 0: {
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}
