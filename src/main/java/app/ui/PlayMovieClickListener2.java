/*
 * Starts the player for one chosen video of a movie when a view is clicked. The constructor stores
 * the video index, metadata and a dialog; onClick reads server name, link, link type, header, user
 * agent and DRM from that video of the first episode of the first season. It builds a
 * PlaybackRequest typed "anime", stores it on the season screen, launches the player activity with
 * it and the movie, and then hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import playback.PlaybackRequest;

public final class PlayMovieClickListener2 implements View.OnClickListener {
    public final SeasonFragment.ViewHolder parent;
    public final MediaItem2 movie;
    public final String title;
    public final String originalTitle;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String releaseYear;
    public final String language;
    public final String country;
    public final String posterPath;
    public final String backdropPath;
    public final Integer startTime;
    public final Integer duration;
    public final float rating;
    /**
     * Position in the first episode's video list; the same index is used for every per-video
     * value, so all of them describe one video.
     */
    public final int index;
    /**
     * Hidden, not dismissed, after the player activity has been started.
     */
    public final Dialog dialog;

    public PlayMovieClickListener2(
            @NonNull final SeasonFragment.ViewHolder parent, @NonNull final MediaItem2 movie,
            int index,
            String title,
            String originalTitle,
            Integer season,
            String episode,
            String quality,
            String releaseYear,
            String language,
            String country,
            String posterPath,
            String backdropPath,
            Integer startTime,
            Integer duration,
            float rating, final Dialog dialog
    ) {
        this.parent = parent;
        this.movie = movie;
        this.index = index;
        this.title = title;
        this.originalTitle = originalTitle;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.releaseYear = releaseYear;
        this.language = language;
        this.country = country;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.startTime = startTime;
        this.duration = duration;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final String mTitle = this.title;
        final String originalTitle = this.originalTitle;
        final Integer season = this.season;
        final String episode = this.episode;
        final String quality = this.quality;
        final String releaseYear = this.releaseYear;
        final String mlanguage = this.language;
        final String country = this.country;
        final String posterPath = this.posterPath;
        final String backdropPath = this.backdropPath;
        final float rating = this.rating;
        final SeasonFragment.ViewHolder holder = parent;
        final MediaItem2 movie = this.movie;
        final String id = movie.getId();
        final String streamName = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getServer();
        final String streamUrl = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink();
        final Integer episodesCount = movie.getPremium();
        // The video's link type fills the stream id slot of the request.
        final int streamId = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLinkType();
        // startTime and duration are unboxed here, so a null in either throws NullPointerException
        // before anything is started.
        final int startTime = this.startTime;
        final int duration = this.duration;
        // The media type is fixed to "anime" whatever the movie's own type, and a missing season,
        // episode or video index throws IndexOutOfBoundsException before mediaModel is replaced.
        holder.outer.mediaModel = PlaybackRequest.create(id, null,  streamName, "anime", mTitle, streamUrl, originalTitle,null, season, episode, quality, releaseYear, mlanguage, country,null, posterPath, episodesCount, streamId, null, backdropPath, startTime, duration, holder.outer.mediaName, movie.getExtraInfo(), rating, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHeader(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getUserAgent(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrm());
        final Intent playerIntent =  new Intent(holder.outer.context, EasyPlexMainPlayer.class);
        playerIntent.putExtra("easyplex_media_key",holder.outer.mediaModel);
        playerIntent.putExtra("movie", movie);
        // startActivity runs before the dialog is hidden, so a failure to launch leaves the dialog
        // on screen.
        holder.outer.context.startActivity(playerIntent);
        this.dialog.hide();
    }
}
