/*
 * Click handler that launches the built-in player for a movie. The details captured at
 * construction are combined with the movie's id, year, title and duration and the adapter's
 * serverId into a PlaybackRequest. That request is stored on the outer MediaAdapter and sent to
 * EasyPlexMainPlayer along with the movie. The dialog that held the option is hidden after the
 * activity starts.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.links.StreamLink;
import media.MediaItem2;
import playback.PlaybackRequest;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    /**
     * Stays boxed and is handed to PlaybackRequest.create without unboxing, unlike the two
     * positions.
     */
    public final Integer seasonNumber;
    public final String url;
    public final ArrayList streams;
    public final String episodeName;
    public final String mediaTitle;
    public final String mediaPoster;
    public final String streamName;
    public final String mediaOverview;
    public final String mediaGenre;
    public final String mediaRating;
    public final String mediaYear;
    /**
     * startPosition and endPosition are unboxed in onClick, so a null in either throws
     * NullPointerException on click.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    public final String subtitleUrl;
    public final String audioUrl;
    public final MediaItem2 movie;
    public final Dialog dialog;
    public final String quality;
    public final String server;
    public final MediaAdapter.ContentHandler.LinkClickListener holder;
    public final int mediaType;
    public final int streamIndex;
    public final float playbackSpeed;

    public PlayerLaunchClickListener(
            MediaAdapter.ContentHandler.LinkClickListener holder,
            MediaItem2 movie,
            String quality,
            String server,
            String url,
            ArrayList streams,
            String streamName,
            Integer seasonNumber,
            String episodeName,
            String mediaTitle,
            String mediaPoster,
            String mediaOverview,
            String mediaGenre,
            String mediaRating,
            int mediaType,
            String mediaYear,
            Integer startPosition,
            Integer endPosition,
            float playbackSpeed,
            String subtitleUrl,
            String audioUrl,
            int streamIndex,
            Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.quality = quality;
        this.server = server;
        this.url = url;
        this.streams = streams;
        this.streamName = streamName;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.mediaTitle = mediaTitle;
        this.mediaPoster = mediaPoster;
        this.mediaOverview = mediaOverview;
        this.mediaGenre = mediaGenre;
        this.mediaRating = mediaRating;
        this.mediaType = mediaType;
        this.mediaYear = mediaYear;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.playbackSpeed = playbackSpeed;
        this.subtitleUrl = subtitleUrl;
        this.audioUrl = audioUrl;
        this.streamIndex = streamIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String quality = this.quality;
        String server = this.server;
        String url = this.url;
        String streamName = this.streamName;
        Integer seasonNumber = this.seasonNumber;
        String episodeName = this.episodeName;
        String mediaTitle = this.mediaTitle;
        String mediaPoster = this.mediaPoster;
        String mediaOverview = this.mediaOverview;
        String mediaGenre = this.mediaGenre;
        String mediaRating = this.mediaRating;
        int mediaType = this.mediaType;
        String mediaYear = this.mediaYear;
        float playbackSpeed = this.playbackSpeed;
        String subtitleUrl = this.subtitleUrl;
        String audioUrl = this.audioUrl;
        int streamIndex = this.streamIndex;
        // The adapter is reached through holder.handler.outer; its context starts the player, and
        // it receives the new request.
        MediaAdapter.ContentHandler contentHandler = holder.handler;
        MediaAdapter adapter = contentHandler.outer;
        MediaItem2 movie = this.movie;
        // movie must be non-null; its id, year, title and duration are read on each click.
        String id = movie.getId();
        // Only the first stream's URL is used, so streams must not be empty; the separate url
        // field goes into the request alongside it.
        String streamUrl = ((StreamLink) streams.get(0)).url;
        Integer year = movie.getYear();
        String title = movie.getTitle();
        int startPosition = this.startPosition;
        int endPosition = this.endPosition;
        // Argument order matters: nulls fill three positions this caller has no value for, and
        // serverId and duration are read at click time, not when the listener was created.
        adapter.playbackRequest = PlaybackRequest.create(id, null, quality, server, url, streamUrl, streamName, null, seasonNumber, episodeName, mediaTitle, mediaPoster, mediaOverview, mediaGenre, null, mediaRating, year, mediaType, title, mediaYear, startPosition, endPosition, adapter.serverId, movie.getDuration(), playbackSpeed, subtitleUrl, audioUrl, streamIndex);
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // The request is also kept on adapter.playbackRequest, so a later click overwrites the
        // previous one.
        intent.putExtra("easyplex_media_key", adapter.playbackRequest);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
        // hide runs after startActivity, so the dialog is hidden rather than dismissed behind the
        // player.
        dialog.hide();
    }
}
