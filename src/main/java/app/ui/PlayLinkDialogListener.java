/*
 * Starts the player when a link is picked from a dialog list. The constructor captures the movie,
 * the link list and the metadata for playback; onClick builds a PlaybackRequest from them and the
 * chosen link, stores it on the season screen, and launches the player activity with that request
 * and the movie as extras. The which index from the dialog selects the link, while header, user
 * agent and DRM data come from the first video of the first episode of the first season.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem2;
import app.links.StreamLink;
import playback.PlaybackRequest;

public final class PlayLinkDialogListener implements DialogInterface.OnClickListener {
    public final SeasonFragment.ViewHolder.ClickHolder parent;
    public final MediaItem2 movie;
    public final String streamName;
    public final String type;
    public final String title;
    /**
     * Raw list whose entries are cast to StreamLink; its order must match the dialog's items so
     * that which picks the right one.
     */
    public final ArrayList links;
    public final String originalTitle;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String releaseYear;
    public final String language;
    public final String country;
    public final String posterPath;
    public final int streamId;
    public final String backdropPath;
    public final Integer startTime;
    public final Integer duration;
    public final float rating;

    public PlayLinkDialogListener(@NonNull final SeasonFragment.ViewHolder.ClickHolder parent, @NonNull final MediaItem2 movie, String streamName, String type, String title, final ArrayList links,
                                               String originalTitle,
                                               Integer season,
                                               String episode,
                                               String quality,
                                               String releaseYear,
                                               String language,
                                               String country,
                                               String posterPath,
                                               int streamId,
                                               String backdropPath,
                                               Integer startTime,
                                               Integer duration,
                                               float rating) {
        this.parent = parent;
        this.movie = movie;
        this.streamName = streamName;
        this.type = type;
        this.title = title;
        this.links = links;
        this.originalTitle = originalTitle;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.releaseYear = releaseYear;
        this.language = language;
        this.country = country;
        this.posterPath = posterPath;
        this.streamId = streamId;
        this.backdropPath = backdropPath;
        this.startTime = startTime;
        this.duration = duration;
        this.rating = rating;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final String streamName = this.streamName, type = this.type, title = this.title,
                     originalTitle = this.originalTitle, episode = this.episode,
                     quality = this.quality, releaseYear = this.releaseYear, language = this.language,
                     country = this.country, posterPath = this.posterPath,
                     backdropPath = this.backdropPath;
        final Integer season = this.season;
        final int mid = this.streamId;
        final float mratings = this.rating;
        final SeasonFragment.ViewHolder.ClickHolder mparent = this.parent;
        // The season screen is reached through two outer references and receives the request in
        // mediaModel.
        final SeasonFragment.ViewHolder parent = mparent.outer;
        final SeasonFragment outer = parent.outer;
        final MediaItem2 mmovie = this.movie;
        final String id = mmovie.getId();
        // which is the tapped row's index, so 1 selects the second link; an index past the list
        // end throws IndexOutOfBoundsException.
        final String linkUrl = ((StreamLink) links.get(which)).url;
        final Integer episodesCount = mmovie.getPremium();
        // startTime and duration are unboxed to int here, so a null in either throws
        // NullPointerException before any request is built.
        final int startTime = this.startTime;
        final int duration = this.duration;

        // The request also takes the screen's mediaName and the movie's extra info; a movie
        // without a season, episode or video throws before the activity starts, leaving mediaModel
        // unchanged.
        outer.mediaModel = PlaybackRequest.create(id, null, streamName, type, title, linkUrl, originalTitle, null, season, episode, quality, releaseYear, language, country, null, posterPath, episodesCount, mid, null, backdropPath, startTime, duration, outer.mediaName, mmovie.getExtraInfo(), mratings, mmovie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader(), mmovie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent(), mmovie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm());

        final Intent playerIntent = new Intent(outer.context, EasyPlexMainPlayer.class);
        // The request is put under the key easyplex_media_key and the movie under movie; the
        // player activity must read the same keys.
        playerIntent.putExtra("easyplex_media_key", outer.mediaModel);
        playerIntent.putExtra("movie", mmovie);
        outer.context.startActivity(playerIntent);
    }
}
