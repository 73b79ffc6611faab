/*
 * Close-button listener: every branch of onClick, default included, ends in dismiss() on the
 * dialog given to the constructor, so the action code never changes what a click does.
 * StreamOptionCallback, for example, builds one with code 19 for the close button of its bottom
 * sheet.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import app.ui.ReviewCodes;
import app.ui.common.DetailsFragment;
import browse.MovieFavouritesAdapter;
import app.listeners.DownloadAdapter;

public class DialogDismissListener2 implements View.OnClickListener {
    /**
     * The dialog this listener closes. It is set once and never replaced, so one instance serves
     * one dialog.
     */
    public final Dialog dialog;
    /**
     * Picks one of the cases 0 to 21 or default; since all of them dismiss, any int gives the same
     * result.
     */
    public final int action;


    public DialogDismissListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The switch only decides which of the identical dismiss calls runs.
        switch (action) {
            case 1: {
                // Dialog.dismiss() does nothing once the dialog is no longer showing, so a second
                // tap after it closes has no further effect.
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                int r = DetailsFragment.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 4: {
                int r = DetailsFragment.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 5: {
                int r = DetailsFragment.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 6: {
                int r = DetailsFragment.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                int r = ReviewCodes.ContentHandler.adsFirst;
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
                int r = DownloadAdapter.ContentNavigatorHolder.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 12: {
                int r = MovieFavouritesAdapter.MovieViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 13: {
                int r = EasyPlexMainPlayer.ZERO;
                dialog.dismiss();
                break;
            }
            case 14: {
                int r = DownloadAdapter.ContentNavigatorHolder.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 15: {
                int r = SerieDetailsActivity.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 16: {
                int r = SettingsActivity.INIT_FLAG;
                dialog.dismiss();
                break;
            }
            case 17: {
                int r = StreamingetailsActivity.INIT_FLAG;
                dialog.dismiss();
                break;
            }

            case 18: {
                dialog.dismiss();
                break;
            }
            case 19: {
                dialog.dismiss();
                break;
            }
            case 20: {
                dialog.dismiss();
                break;
            }
            case 21: {
                dialog.dismiss();
                break;
            }
            // Case 0 comes after case 21 in the source, but switch matching does not depend on
            // where a case is written.
            case 0: {

                int r = AnimeDetailsActivity.INIT_FLAG;


                dialog.dismiss();
                break;
            }




            // Reached for any action outside 0 to 21, negative values included.
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
