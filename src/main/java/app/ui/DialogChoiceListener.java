/*
 * Handles a pick in a list dialog of movie sources. The dialog index selects a StreamLink from
 * sources, and its url is played for the stored MovieItem. Playback goes through the resolver
 * activity's ad handler, after the activity's dialog host is passed to a helper.
 */
package app.ui;

import app.stream.StreamResolverActivity;
import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.MovieItem;
import app.links.StreamLink;
import utils.AppUtils;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final AdOwner owner;
    public final ArrayList sources;
    public final MovieItem media;

    public DialogChoiceListener(AdOwner owner, ArrayList sources, MovieItem media) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        StreamResolverActivity.AdHandler adHandler = owner.handler;
        // z is true only when the configured default player is 0. It feeds nothing but the branch
        // condition below.
        boolean z = adHandler.activity.adSettings.getSettings().getDefaultPlayer() == 0;
        StreamResolverActivity activity = adHandler.activity;
        androidx.appcompat.app.k0_2.h(activity.dialogHost);
        // index is not range-checked, so it must be a valid position in sources or the get in
        // either branch fails.
        ArrayList streams = sources;
        MovieItem item = media;
        // The player flag is masked off, so the handler path is always taken.
        if (z & (1 != 1))
            AppUtils.startExternalMoviePlayer(activity.context, ((StreamLink) streams.get(index)).url, item, activity.adSettings);
        else
            StreamResolverActivity.AdHandler.playAnime(adHandler, item, ((StreamLink) streams.get(index)).url);
    }
}
