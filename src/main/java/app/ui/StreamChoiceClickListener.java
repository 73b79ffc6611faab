/*
 * Handles a tap on one entry of a stream list dialog, where the tapped position i selects the
 * entry in streams to play. A connected cast session sends that stream to the handler's
 * playStream. Otherwise, a player-type preference of 1 opens a bottom sheet with vlc, mxPlayer,
 * webCast and easyplexPlayer rows, and any other value builds a PlaybackRequest and starts
 * EasyPlexMainPlayer directly. The constructor arguments are captured so that the sheet's
 * easyplexPlayer option and the direct launch receive the same media details.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.links.StreamLink;
import media.MediaItem2;
import playback.PlaybackRequest;
import seasons.SeasonItem;
import streams.StreamGroup;
import app.ui.listeners.DismissClickListener;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * streamLink is passed as the fifth request argument, separate from the per-item URL taken
     * from streams.
     */
    public final String streamLink;
    /**
     * Raw list of StreamLink entries, indexed by the tapped position i.
     */
    public final ArrayList streams;
    public final String mediaTitle;
    public final String mediaPoster;
    public final String streamName;
    public final Integer seasonNumber;
    public final String episodeNumber;
    public final String mediaBackdrop;
    public final String mediaOverview;
    public final String mediaGenre;
    public final String mediaRating;
    public final String mediaRuntime;
    public final String mediaReleaseDate;
    /**
     * startPosition and endPosition stay boxed in this class and are passed to both launch paths
     * as Integer.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    public final String subtitleUrl;
    public final String audioUrl;
    public final MediaItem2 movie;
    public final MediaAdapter.ContentHandler.LinkClickListener holder;
    public final int streamIndex;
    public final float playbackSpeed;
    /**
     * May be null; both cast checks test it for null and for a connection.
     */
    public final CastSession castSession;
    /**
     * Passed unchanged to the easyplexPlayer option and to the direct request.
     */
    public final int mediaType;

    public StreamChoiceClickListener(
            MediaAdapter.ContentHandler.LinkClickListener holder,
            CastSession castSession,
            MediaItem2 movie,
            ArrayList streams,
            String mediaTitle,
            String mediaPoster,
            String streamLink,
            String streamName,
            Integer seasonNumber,
            String episodeNumber,
            String mediaBackdrop,
            String mediaOverview,
            String mediaGenre,
            String mediaRating,
            String mediaRuntime,
            int mediaType,
            String mediaReleaseDate,
            Integer startPosition,
            Integer endPosition,
            float playbackSpeed,
            String subtitleUrl,
            String audioUrl,
            int streamIndex) {
        this.holder = holder;
        this.castSession = castSession;
        this.movie = movie;
        this.streams = streams;
        this.mediaTitle = mediaTitle;
        this.mediaPoster = mediaPoster;
        this.streamLink = streamLink;
        this.streamName = streamName;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.mediaBackdrop = mediaBackdrop;
        this.mediaOverview = mediaOverview;
        this.mediaGenre = mediaGenre;
        this.mediaRating = mediaRating;
        this.mediaRuntime = mediaRuntime;
        this.mediaType = mediaType;
        this.mediaReleaseDate = mediaReleaseDate;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.playbackSpeed = playbackSpeed;
        this.subtitleUrl = subtitleUrl;
        this.audioUrl = audioUrl;
        this.streamIndex = streamIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaItem2 movie = this.movie;
        ArrayList streams = this.streams;
        String mediaTitle = this.mediaTitle;
        String mediaPoster = this.mediaPoster;
        String streamLink = this.streamLink;
        String streamName = this.streamName;
        Integer seasonNumber = this.seasonNumber;
        String episodeNumber = this.episodeNumber;
        String mediaBackdrop = this.mediaBackdrop;
        String mediaOverview = this.mediaOverview;
        String mediaGenre = this.mediaGenre;
        String mediaRating = this.mediaRating;
        String mediaRuntime = this.mediaRuntime;
        int mediaType = this.mediaType;
        String mediaReleaseDate = this.mediaReleaseDate;
        Integer startPosition = this.startPosition;
        Integer endPosition = this.endPosition;
        float playbackSpeed = this.playbackSpeed;
        String subtitleUrl = this.subtitleUrl;
        String audioUrl = this.audioUrl;
        int streamIndex = this.streamIndex;

        // holder.handler supplies playStream for casting and, through outer, the adapter's
        // context, settings and serverId.
        MediaAdapter.ContentHandler.LinkClickListener holder = this.holder;
        MediaAdapter.ContentHandler contentHandler = holder.handler;
        CastSession castSession = this.castSession;

        if (castSession != null && castSession.isConnected()) {
            // The cast route also needs the movie's first season and that season's first stream
            // group; an empty list there throws IndexOutOfBoundsException.
            contentHandler.playStream((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getStreamGroups().get(0), castSession, ((StreamLink) streams.get(i)).url, movie);
        } else {
            // When this read is not 1, the path below checks the session and the preference again
            // before it reaches the direct launch.
            int playerType = contentHandler.outer.settings.getPreferences().getPlayerType();
            MediaAdapter adapter = contentHandler.outer;
            if (playerType == 1) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.m(dialog, params);

                // 80 is Gravity.BOTTOM and -1 is LayoutParams.MATCH_PARENT, so the sheet fills the
                // window from the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                // The dialog_bottom_stream layout must contain all four rows and bt_close, or
                // findViewById returns null and setOnClickListener throws.
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                // This sheet passes 1 to the vlc listener and 0 to mxPlayer, the reverse of the
                // sheet built below; webCast gets 1 in both.
                vlc.setOnClickListener(new VlcClickListener(i, 1, dialog, holder, streams, movie));

                mxPlayer.setOnClickListener(new MxPlayerClickListener(holder, streams, i, movie, dialog, 0));

                webCast.setOnClickListener(new WebCastClickListener(holder, streams, i, movie, dialog, 1));

                // The easyplexPlayer option receives every captured media field, i, and this
                // sheet's dialog.
                easyplexPlayer.setOnClickListener(new EasyPlexClickListener(holder, movie, mediaTitle, mediaPoster, streamLink, streams, i, streamName, seasonNumber, episodeNumber, mediaBackdrop, mediaOverview, mediaGenre, mediaRating, mediaRuntime, mediaType, mediaReleaseDate, startPosition, endPosition, playbackSpeed, subtitleUrl, audioUrl, streamIndex, dialog));

                // The params are written to the window after show, and the close button is wired
                // to a DismissClickListener between the two show and setAttributes pairs.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);

            } else {

                // Reached only when the preference read above was not 1; the session and the
                // preference are tested again before the direct launch.
                if (castSession != null && castSession.isConnected()) {
                    contentHandler.playStream((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getStreamGroups().get(0), castSession, ((StreamLink) streams.get(i)).url, movie);
                } else {

                    if (adapter.settings.getPreferences().getPlayerType() == 1) {

                        Dialog dialog = new Dialog(adapter.context);
                        WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                                androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.b_2.m(dialog, params);

                        params.gravity = 80;
                        params.height = -1;
                        params.width = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new VlcClickListener(holder, streams, i, movie, dialog, 0));

                        mxPlayer.setOnClickListener(new MxPlayerClickListener(holder, streams, i, movie, dialog, 1));

                        webCast.setOnClickListener(new WebCastClickListener(holder, streams, i, movie, dialog, 1));

                        easyplexPlayer.setOnClickListener(new EasyPlexClickListener(holder, movie, mediaTitle, mediaPoster, streamLink, streams, i, streamName, seasonNumber, episodeNumber, mediaBackdrop, mediaOverview, mediaGenre, mediaRating, mediaRuntime, mediaType, mediaReleaseDate, startPosition, endPosition, playbackSpeed, subtitleUrl, audioUrl, streamIndex, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Direct launch: the request is built from the captured fields,
                        // streams.get(i).url, the movie's id, year, title and duration, and
                        // adapter.serverId, and it is stored on the adapter before
                        // EasyPlexMainPlayer starts with it and the movie.
                        adapter.playbackRequest = PlaybackRequest.create(movie.getId(), null, mediaTitle, mediaPoster, streamLink, ((StreamLink) streams.get(i)).url, streamName, null, seasonNumber, episodeNumber, mediaBackdrop, mediaOverview, mediaGenre, mediaRating, null, mediaRuntime, movie.getYear(), mediaType, movie.getTitle(), mediaReleaseDate, startPosition, endPosition, adapter.serverId, movie.getDuration(), playbackSpeed, subtitleUrl, audioUrl, streamIndex);
                        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                        // "easyplex_media_key" and "movie" are the same extra keys used by the
                        // other launch paths in this package.
                        intent.putExtra("easyplex_media_key", adapter.playbackRequest);
                        intent.putExtra("movie", movie);
                        // Unlike the sheet routes, this route creates no dialog.
                        adapter.context.startActivity(intent);
                    }
                }
            }
        }
    }
}
