/*
 * Handles link resolution for one MovieItem on the episode details screen. With several qualities,
 * it shows a titled choice dialog and hands the pick to EpisodeQualityChoiceListener along with
 * the whole link list. Otherwise it plays the first resolved link through the activity. Both
 * callbacks first close the activity's progress dialog.
 */
package app.episode;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.links.StreamLink;
import episodes.MovieItem;
import app.resolver.LinkResolver;
import utils.AppUtils;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

public final class EpisodeQualityCallback implements LinkResolver.LinkResolverListener {
    public final MovieItem item;
    public final EpisodeDetailsActivity activity;

    public EpisodeQualityCallback(EpisodeDetailsActivity episodeDetailsActivity, final MovieItem movieItem) {
        this.activity = episodeDetailsActivity;
        this.item = movieItem;
    }

    @Override
    public final void onLinksResolved(ArrayList<StreamLink> streamLink, boolean hasQualities) {
        try {
            Dialog dialog = this.activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (hasQualities) {
            ArrayList<StreamLink> arrayList = streamLink;
            // A null list skips the dialog and shows a toast instead; an empty list still builds a
            // dialog, with no entries.
            if (arrayList != null) {
                // Labels follow list order, so a dialog position equals the index into streamLink.
                CharSequence[] strArr = new CharSequence[streamLink.size()];
                for (int i3 = 0; i3 < streamLink.size(); i3++) {
                    strArr[i3] = streamLink.get(i3).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.setItems(strArr, new EpisodeQualityChoiceListener(this, streamLink, this.item));
                builder.m();
                return;
            }
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Choice 0 maps to 1, and anything else maps to 0.
        int defaultPlayer = activity.settingsManager.getSettings().getPlayerChoice() == 0 ? 1 : 0;
        androidx.appcompat.app.k0_2.h(activity.authManager);
        // The mask is always 0, so the external player branch is never taken
        if ((defaultPlayer & (1 == 1 ? 0 : 1)) != 0) {
            AppUtils.startExternalMoviePlayer(activity, streamLink.get(0).url, item, activity.settingsManager);
        } else {
            // This path reads streamLink.get(0) without a size check, so the resolver must supply
            // at least one link when hasQualities is false.
            activity.playLink(this.item, streamLink.get(0).url);
        }
    }

    @Override
    public final void onError() {
        try {
            Dialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(activity, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
