package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import app.listeners.DownloadAdapter;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * The app's own player entry of the player-choice sheet (dialog_bottom_stream). The favourites
 * and search link lists hand in the picked index and their row (variant 0: a favourites row,
 * otherwise a search row), and the link plays as the row plays a link without the sheet. The
 * season and title lists hand in everything the playback request needs, and the click builds it
 * with the link of the server at serverIndex, as those lists do without the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {

    public final Object holder;
    public final MediaItem2 media;
    public final ArrayList links;
    public final int index;
    public final int position;
    public final int variant;
    public final Dialog dialog;
    /** The playback request of the season and title lists; null for the link lists. */
    public final PlaybackRequest request;

    public EasyPlexClickListener(int which, int position, int variant, Dialog dialog, MediaItem2 media, Object holder, ArrayList links) {
        this.index = which;
        this.position = position;
        this.variant = variant;
        this.dialog = dialog;
        this.media = media;
        this.holder = holder;
        this.links = links;
        this.request = null;
    }

    public EasyPlexClickListener(Object holder, MediaItem2 movie, String name, String slug, String thumbnail, ArrayList list, int serverIndex, String link, Integer season, String episode, String path, String language, String subtitle, String format, String quality, int duration, String year, Integer rating, Integer version, float progress, String host, String referer, int position, Dialog dialog) {
        this.holder = holder;
        this.media = movie;
        this.links = list;
        this.index = serverIndex;
        this.position = position;
        this.variant = -1;
        this.dialog = dialog;
        this.request = PlaybackRequest.create(movie.getId(), null, name, slug, thumbnail, ((StreamLink) list.get(serverIndex)).url, link, null, season, episode, path, language, subtitle, format, null, quality, movie.getPremium(), duration, movie.getPlayerExtra(), year, rating, version, null, movie.getName(), progress, host, referer, position);
    }

    @Override
    public void onClick(View view) {
        if (request != null) {
            Intent intent = new Intent(view.getContext(), EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            intent.putExtra("movie", media);
            view.getContext().startActivity(intent);
        } else {
            StreamLink link = (StreamLink) links.get(index);
            if (variant == 0) {
                ReviewCodes.ContentHandler.playStream(((ReviewCodes.ContentHandler.LinkHolder) holder).owner, media, link.url, link.quality, position);
            } else {
                DownloadAdapter.ContentNavigatorHolder.playStream(((DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder) holder).owner,
                        media, link.url, ((streams.StreamLink) media.getVideos().get(position)).getLink());
            }
        }
        dialog.dismiss();
    }

    /** Plays a title's link in the app's player: the request names the title, its IMDb id, its poster and the link. */
    public static void play(Context context, MediaItem2 media, String url, String quality) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, media.getTitle(), "0", media.getTitle(), url,
                media.getPosterPath(), null, null, null, null, null, null, null, null, quality, media.getPremium(), 0, media.getImdbExternalId(),
                media.getPosterPath(), 0, 0, null, media.getTitle(), 0f, null, null, 0));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
