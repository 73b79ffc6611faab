/*
 * Closes the dialog it was built with when clicked. The index chooses one of the cases 0 to 20 or
 * default, and every one of them ends in dismiss, so no index leaves the dialog open.
 * SwitchClickListener builds one with index 19 for the get-code button of its payment warning
 * dialog.
 */
package app.ui.common;

import android.app.Dialog;
import android.view.View;

import browse.MovieFavouritesAdapter;

import ads.EpisodeListAdapter;

import app.ui.list.DownloadAdapter;
import app.ui.listeners.EpisodesAdapter;

import app.episode.SeasonsAdapter;

import app.stream.DownloadCodes;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects a branch only. Any value outside 0 to 20 reaches default and dismisses in the same
     * way.
     */
    public final int index;
    /**
     * The dialog this listener closes. Calling dismiss again after it has closed does nothing.
     */
    public final Dialog dialog2;

    public DialogDismissListener(Dialog dialog2, int offset) {
        this.index = offset;
        this.dialog2 = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Dialog dialog2 = this.dialog2;
        // The static reads below only make sure their classes are initialised.
        switch (i) {
            case 0:
                dialog2.dismiss();
                return;
            case 1:
                dialog2.dismiss();
                return;
            case 2:
                // Cases 2 and 3 read the same constant and then act identically.
                int i3 = EpisodesAdapter.AdLoader2.VIEW_TYPE;
                dialog2.dismiss();
                return;
            case 3:
                int i4 = EpisodesAdapter.AdLoader2.VIEW_TYPE;
                dialog2.dismiss();
                return;
            case 4:
                dialog2.dismiss();
                return;
            case 5:
                dialog2.dismiss();
                return;
            case 6:
                int i5 = DownloadAdapter.DownloadViewHolder.VIEW_TYPE;
                dialog2.dismiss();
                return;
            case 7:
                dialog2.dismiss();
                return;
            case 8:
                int i7 = MovieFavouritesAdapter.MovieViewHolder.VIEW_TYPE;
                dialog2.dismiss();
                return;
            case 9:
                dialog2.dismiss();
                return;
            case 10:
                int i8 = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_VALUE;
                dialog2.dismiss();
                return;
            case 11:
                dialog2.dismiss();
                return;
            case 12:
                dialog2.dismiss();
                return;
            case 13:
                dialog2.dismiss();
                return;
            case 14:
                dialog2.dismiss();
                return;
            case 15:
                dialog2.dismiss();
                return;
            case 16:
                int i11 = DownloadCodes.DownloadCodesNested.VIEW_TYPE;
                dialog2.dismiss();
                return;
            case 17:
                dialog2.dismiss();
                return;
            case 18:
                dialog2.dismiss();
                return;
            // Index 19, used by SwitchClickListener's warning dialog, only dismisses.
            case 19:
                dialog2.dismiss();
                return;
            case 20:
                dialog2.dismiss();
                return;
            default:
                dialog2.dismiss();
                return;
        }
    }
}
