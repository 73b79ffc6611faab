/*
 * Click handler that closes the dialog it was given. Every action id, 0 through 15 or any other
 * value, ends by calling dismiss on that dialog once. Where a static field of another class is
 * tested, both outcomes dismiss, so the result of a click does not depend on that state.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import ads.EpisodeListAdapter;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import app.ui.common.DetailsFragment;
import browse.AnimeFavouritesAdapter;
import browse.MovieFavouritesAdapter;

public final class DismissClickListener3 implements View.OnClickListener {
    /**
     * Selects a switch case; values outside 0 to 15 reach the default case, which also dismisses.
     */
    public final int actionId;
    /**
     * The dialog closed on click, fixed at construction.
     */
    public final Dialog dialog;

    public DismissClickListener3(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Some cases end with return and others with break. Nothing follows the switch, so both
        // end the method straight after the dismiss.
        switch (this.actionId) {
            case 0: {
                if (AnimeDetailsActivity.STATE != 0) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                // Cases 1, 6, 7 and 8 test a static field on an adapter's holder class; cases 0,
                // 2, 3 and 13 test a STATE field on an activity or fragment.
                if (EpisodesAdapter.AdLoader2.VIEW_TYPE != 0) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                if (DetailsFragment.STATE != 0) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 3: {
                if (DetailsFragment.STATE != 0) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            }
            // Cases 4, 5, 9 through 12, 14 and 15 dismiss without testing anything.
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            case 6: {
                if (AnimeFavouritesAdapter.AnimeViewHolder.VIEW_TYPE != 0) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 7: {
                if (MovieFavouritesAdapter.MovieViewHolder.VIEW_TYPE != 0) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 8: {
                if (EpisodeListAdapter.EpisodeViewHolder.DEFAULT_VALUE != 0) {
                    dialog.dismiss();
                    break;
                }
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11: {
                dialog.dismiss();
                return;
            }
            case 12: {
                dialog.dismiss();
                return;
            }
            case 13: {
                if (SettingsActivity.STATE != 0) {
                    dialog.dismiss();
                    break;
                }
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            case 15: {
                dialog.dismiss();
                break;
            }
            // Reached for negative ids and ids above 15.
            default:
                dialog.dismiss();
                break;
        }

    }
}
