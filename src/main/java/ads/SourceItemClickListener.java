/*
 * Handles the choice made in a quality dialog opened for a media item. The constructor captures
 * the dialog, the media item, the resolved links and a long list of metadata. onServerSelected
 * dismisses the dialog and takes the URL of the tapped link. It combines that URL with the
 * captured metadata, the item's id, episode id, type and backdrop, and the adapter's serverLink.
 * It then passes the resulting PlaybackRequest to startPlayback on the adapter's player activity,
 * so it starts playback rather than restarting the current stream as the source-list pickers do.
 */
package ads;

import android.app.Dialog;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.ui.list.QualityAdapter;
import app.links.StreamLink;
import media.MediaItem2;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class SourceItemClickListener implements QualityAdapter.QualitySelectListener
{
    /**
     * Its adapter supplies both the player context and serverLink.
     */
    public final QualityLinksListener owner;
    public final Dialog dialog;
    public final MediaItem2 item;
    public final String title;
    public final String showTitle;
    public final String releaseYear;
    /**
     * Links in dialog order; the position from the quality adapter indexes this list directly, so
     * a position outside it throws IndexOutOfBoundsException.
     */
    public final ArrayList sources;
    public final String mediaId;
    public final Integer seasonNumber;
    public final String episodeNumber;
    public final String posterUrl;
    public final String mediaCover;
    public final String plotSummary;
    public final String genres;
    public final String qualityLabel;
    public final int releaseYearInt;
    public final String mediaLanguage;
    /**
     * Boxed here but unboxed to int when a row is tapped.
     */
    public final Integer watchProgress;
    public final Integer mediaTypeId;
    public final float rating;
    public final String audioTrackUrl;
    public final String userAgent;
    /**
     * Passed through unchanged as the last argument of the request.
     */
    public final int drm;

    public SourceItemClickListener(QualityLinksListener qualityLinksListener, Dialog dialog, MediaItem2 mediaItem, String title, String showTitle, String releaseYear, ArrayList sources, String mediaId, Integer seasonNumber, String episodeNumber, String posterUrl, String mediaCover, String plotSummary, String genres, String qualityLabel, int releaseYearInt, String mediaLanguage, Integer watchProgress, Integer mediaTypeId, float rating, String audioTrackUrl, String userAgent, int drm) {
        this.owner = qualityLinksListener;
        this.dialog = dialog;
        this.item = mediaItem;
        this.title = title;
        this.showTitle = showTitle;
        this.releaseYear = releaseYear;
        this.sources = sources;
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.posterUrl = posterUrl;
        this.mediaCover = mediaCover;
        this.plotSummary = plotSummary;
        this.genres = genres;
        this.qualityLabel = qualityLabel;
        this.releaseYearInt = releaseYearInt;
        this.mediaLanguage = mediaLanguage;
        this.watchProgress = watchProgress;
        this.mediaTypeId = mediaTypeId;
        this.rating = rating;
        this.audioTrackUrl = audioTrackUrl;
        this.userAgent = userAgent;
        this.drm = drm;
    }

    @Override
    public final void onServerSelected( int position )
    {
        // Values copied here are those given at construction, not re-read from the item.
        String title = this.title;
        String showTitle = this.showTitle;
        String releaseYear = this.releaseYear;
        String mediaId = this.mediaId;
        Integer seasonNumber = this.seasonNumber;
        String episodeNumber = this.episodeNumber;
        String posterUrl = this.posterUrl;
        String mediaCover = this.mediaCover;
        String plotSummary = this.plotSummary;
        String genres = this.genres;
        String qualityLabel = this.qualityLabel;
        int releaseYearInt = this.releaseYearInt;
        String mediaLanguage = this.mediaLanguage;
        float rating = this.rating;
        String audioTrackUrl = this.audioTrackUrl;
        String userAgent = this.userAgent;
        int drm = this.drm;

        QualityLinksListener qualityLinksListener = this.owner;
        qualityLinksListener.getClass();
        // The dialog is dismissed before the request is built, so it closes even if a later step
        // throws.
        this.dialog.dismiss();

        MediaItem2 mediaItem = this.item;
        String id = mediaItem.getId();
        // Example: tapping row 0 plays the URL of sources.get(0).
        String url = ( (StreamLink) this.sources.get( position ) ).url;
        Integer episodeId = mediaItem.getEpisodeId();
        String type = mediaItem.getType();
        // Auto-unboxing: a null watchProgress or mediaTypeId throws NullPointerException here.
        int watchProgress = this.watchProgress;
        int mediaTypeId = this.mediaTypeId;
        PlayerMoviesAdapter adapter = qualityLinksListener.adapter;

        // The subtitle link is read from the adapter at click time, unlike the other captured
        // fields.
        PlaybackRequest request = PlaybackRequest.create( id, null, title, showTitle, releaseYear, url, mediaId, null, seasonNumber, episodeNumber, posterUrl, mediaCover, plotSummary, genres, null, qualityLabel, episodeId, releaseYearInt, type, mediaLanguage, watchProgress, mediaTypeId, adapter.serverLink, mediaItem.getBackdropPath(), rating, audioTrackUrl, userAgent, drm );

        // The adapter's context must be an EasyPlexMainPlayer, or the cast throws
        // ClassCastException.
        adapter.getClass();
        ((EasyPlexMainPlayer) adapter.context).startPlayback(request);
    }
}
