/*
 * Starts the media player for one chosen quality from a season dialog. The constructor's many
 * values are kept only so onClick can feed them, by position, into PlaybackRequest.create. The
 * season fragment reached through holder supplies the context and the server name. It also holds
 * the mediaKey slot that the intent then reads back.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.links.StreamLink;
import media.MediaItem2;
import playback.PlaybackRequest;

public final class PlayerLaunchListener implements View.OnClickListener {
    public final SeasonFragment.ViewHolder.Inner holder;
    public final MediaItem2 media;
    public final String name;
    public final String originalTitle;
    public final String imageUrl;
    public final String quality;
    public final Integer episodeNumber;
    public final String hostUrl;
    public final String subtitleUrl;
    public final String overview;
    public final String posterUrl;
    public final String backdropUrl;
    public final String genre;
    public final int runtime;
    public final String referer;
    public final Integer videoWidth;
    public final Integer videoHeight;
    public final float rating;
    public final String language;
    public final String country;
    public final int duration;
    public final Dialog dialog;
    public final ArrayList qualities;
    public final int position;

    /**
     * Parameter order differs from field order: qualities and position follow imageUrl, and dialog
     * comes last. Many neighbouring arguments are Strings, so a swapped argument still compiles.
     */
    public PlayerLaunchListener(SeasonFragment.ViewHolder.Inner holder, MediaItem2 media, String name, String originalTitle, String imageUrl, ArrayList qualities, int position, String quality,
                                Integer episodeNumber, String hostUrl, String subtitleUrl, String overview, String posterUrl, String backdropUrl, String genre, int runtime,
                                String referer, Integer videoWidth, Integer videoHeight, float rating, String language, String country, int duration, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.name = name;
        this.originalTitle = originalTitle;
        this.imageUrl = imageUrl;
        this.qualities = qualities;
        this.position = position;
        this.quality = quality;
        this.episodeNumber = episodeNumber;
        this.hostUrl = hostUrl;
        this.subtitleUrl = subtitleUrl;
        this.overview = overview;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.genre = genre;
        this.runtime = runtime;
        this.referer = referer;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.rating = rating;
        this.language = language;
        this.country = country;
        this.duration = duration;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Builds the playback request, stores it as the fragment's media key, starts the player and hides the dialog.
        SeasonFragment.ViewHolder.Inner inner = holder;
        MediaItem2 item = media;

        // These locals copy fields under other names that do not match their values. For example,
        // streamUrl holds quality, videoUrl holds genre and cachedVideoHeight holds rating, so
        // trace each one by its field.
        String infoTitle = name;
        String stableId = originalTitle;
        String cachedPath = imageUrl;
        String streamUrl = quality;
        Integer episodeNo = episodeNumber;
        String movieFile = hostUrl;
        String tvShowFile = subtitleUrl;
        String movieTitle = overview;
        String tvShowTitle = posterUrl;
        String itemId = backdropUrl;
        String videoUrl = genre;
        int serverIndex = runtime;
        String embedUrl = referer;

        float cachedVideoHeight = rating;

        String playerServer = language;
        String cachedFilePath = country;
        Dialog dialog = this.dialog;


        // Arguments are positional. The id, premium flag, title and extra info come from item, the
        // link url comes from qualities.get(position), and three slots are passed null. A position
        // outside qualities fails here, before anything is stored or started.
        PlaybackRequest newMediaKey1 =
                PlaybackRequest.create(item.getId(), null, infoTitle, stableId, cachedPath, ((StreamLink)qualities.get(position)).url, streamUrl, null,
                        episodeNo, movieFile, tvShowFile, movieTitle, tvShowTitle, itemId, null, videoUrl, item.getPremium(), serverIndex,
                        item.getTitle(), embedUrl, videoWidth, videoHeight, inner.viewHolder.fragment.serverName, item.getExtraInfo(), cachedVideoHeight, playerServer, cachedFilePath, duration);
        // The request is written to the fragment before the intent reads it from there. The
        // fragment therefore keeps the last launched request.
        inner.viewHolder.fragment.mediaKey = newMediaKey1;
        Intent intent = new Intent(inner.viewHolder.fragment.context, EasyPlexMainPlayer.class);
        // The player gets the request under "easyplex_media_key" and the MediaItem2 under "movie".
        intent.putExtra("easyplex_media_key", inner.viewHolder.fragment.mediaKey);
        intent.putExtra("movie", media);
        inner.viewHolder.fragment.context.startActivity(intent);
        // The dialog is hidden, not dismissed, and only after startActivity has been called.
        dialog.hide();
    }
}
