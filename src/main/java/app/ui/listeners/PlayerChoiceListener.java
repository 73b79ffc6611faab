/*
 * Handles a pick from the links of the first stream group in details; which indexes those links. A
 * link whose getEmbed() is 1 is resolved through a new LinkResolver with an AnimeLinkListener as
 * its callback. Any other value goes through the player-mode check, which leads either to an
 * external VIEW intent or to AnimeDetailsActivity.startPlayback.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsHandler;
import com.pelvozo.apkmasr.ui.animes.AnimeLinkListener;

import streams.StreamGroup;
import streams.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import app.resolver.LinkResolver;
import app.model.ContentResponse;
import app.util.AppSettings;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsHandler holder;
    public final DownloadItem episode;
    public final MediaItem2 settings;
    public final ContentResponse details;

    /**
     * The parameter order is episode, settings, details, holder, which differs from the field
     * order.
     */
    public PlayerChoiceListener(DownloadItem episode, MediaItem2 settings, ContentResponse details, AnimeDetailsHandler holder) {
        this.holder = holder;
        this.details = details;
        this.episode = episode;
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.getClass();
        ContentResponse details = this.details;
        // Throws if details has no stream groups or which is past the end of the first group's
        // links; for example, which 3 fails when there are three links.
        int server = ((StreamLink) ((StreamGroup) details.getStreamGroups().get(0)).getStreamLinks().get(which)).getEmbed();
        DownloadItem episode = this.episode;
        MediaItem2 settings = this.settings;
        boolean embedded = server == 1;
        AnimeDetailsActivity activity = holder.activity;
        if (embedded) {
            // The new resolver replaces any resolver held in activity.linkResolver. Its callback
            // is set before resolve, so results reach the AnimeLinkListener built from this pick.
            activity.linkResolver = new LinkResolver(activity);
            activity.linkResolver.callback = new AnimeLinkListener(episode, settings, details, holder);
            activity.linkResolver.resolve(((StreamLink) ((StreamGroup) details.getStreamGroups().get(0)).getStreamLinks().get(which)).getLink());
        } else {
            boolean externalPlayer = activity.settingsManager.getSettings().getPlayerMode() == 0;
            androidx.appcompat.app.k0_2.h(activity.accessManager);
            // always false, so the built-in player is used
            boolean allow = (externalPlayer & (1 != 1));
            if (allow) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((StreamLink) ((StreamGroup) details.getStreamGroups().get(0)).getStreamLinks().get(which)).getLink()), "video/*");
                intent.setPackage("com.player.amtv");
                intent.putExtra("title", ((StreamGroup) details.getStreamGroups().get(0)).getTitle());
                intent.putExtra("poster", ((StreamGroup) details.getStreamGroups().get(0)).getPoster());
                // The user agent goes in a Bundle under the HTTP_HEADERS extra, while
                // AppSettings.headers go under a separate headers key.
                Bundle bundle = new Bundle();
                bundle.putString("UserAgent", activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", AppSettings.headers);
                intent.putExtra("secure_uri",true);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(Uri.parse("market://details?id=com.player.amtv"));
                    activity.startActivity(viewIntent);
                }
            } else {
                // The built-in path receives the episode, details and settings held by this
                // listener.
                AnimeDetailsActivity.startPlayback(activity, episode, details, settings);
            }
        }
    }
}
