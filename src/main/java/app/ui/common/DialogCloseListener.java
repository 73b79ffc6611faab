/*
 * Closes the dialog it was built with when clicked. The index chooses a switch branch, but every
 * branch ends by calling dismiss, including default for any index outside 0 to 17, so the index
 * does not change what the user sees. Each instance serves one dialog and holds a reference to it
 * for as long as the clicked view keeps the listener.
 */
package app.ui.common;

import browse.ListAdapter;
import browse.MovieFavouritesAdapter;

import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import app.ui.MediaListAdapter;

import app.listeners.DownloadAdapter;

public final class DialogCloseListener implements android.view.View.OnClickListener {
    /**
     * Selects a branch. Negative or larger values fall to default, which also dismisses.
     */
    public final int index;
    /**
     * The dialog dismissed on click. Calling Dialog.dismiss on a dialog that is no longer showing
     * does nothing.
     */
    public final android.app.Dialog dialog;

    public DialogCloseListener(android.app.Dialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.index;
        android.app.Dialog dialog = this.dialog;
        // The static reads below only make sure their classes are initialised.
        switch (i) {
            case 0:
                // The cases without a static read behave the same as default, so a new index needs
                // no new case.
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                int i4 = MediaListAdapter.MediaViewHolder.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                int i6 = MovieFavouritesAdapter.MovieViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 7:
                int i7 = ListAdapter.MoviesViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 8:
                int i8 = EasyPlexMainPlayer.ZERO;
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                int i9 = DownloadAdapter.ContentNavigatorHolder.INIT_FLAG;
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
