/*
 * Starts the in-app player for one chosen link of an episode or title. The constructor captures
 * every value the player request needs. onClick combines them with fields read from media and
 * stores the resulting PlaybackRequest on the ReviewCodes owner. It then passes the request and
 * the media to EasyPlexMainPlayer through an Intent and hides the dialog. The request is written
 * to the owner before the Intent reads it back, so that order must be kept.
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

public final class PlayerLaunchListener2 implements View.OnClickListener {
    public final ReviewCodes.ContentHandler.ItemHolder itemHolder;
    public final MediaItem2 media;
    public final String type;
    public final String title;
    public final String quality;
    public final ArrayList links;
    /**
     * Index into links of the entry whose URL is played.
     */
    public final int position;
    public final String artwork;
    public final Integer episodeId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonNumber;
    public final String episodeNumber;
    public final String episodeImdb;
    public final String serieName;
    public final int episodeIndex;
    public final String episodeTmdb;
    /**
     * hlsValue and drmValue are unboxed to int in onClick, so either being null throws
     * NullPointerException there.
     */
    public final Integer hlsValue;
    public final Integer drmValue;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int drmType;
    public final Dialog dialog;

    public PlayerLaunchListener2(ReviewCodes.ContentHandler.ItemHolder itemHolder, MediaItem2 media, String type,
            String title, String quality, ArrayList links, int position, String artwork, Integer episodeId,
            String seasonId, String episodeName, String seasonNumber, String episodeNumber, String episodeImdb,
            String serieName, int episodeIndex, String episodeTmdb, Integer hlsValue, Integer drmValue,
            float voteAverage, String drmUuid, String drmLicenseUri, int drmType, Dialog dialog) {
        this.itemHolder = itemHolder;
        this.media = media;
        this.type = type;
        this.title = title;
        this.quality = quality;
        this.links = links;
        this.position = position;
        this.artwork = artwork;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeImdb = episodeImdb;
        this.serieName = serieName;
        this.episodeIndex = episodeIndex;
        this.episodeTmdb = episodeTmdb;
        this.hlsValue = hlsValue;
        this.drmValue = drmValue;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drmType = drmType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewCodes.ContentHandler contentHandler = itemHolder.owner;
        // reviewCodes and owner below are the same object, both read from contentHandler.owner.
        ReviewCodes reviewCodes = contentHandler.owner;
        MediaItem2 media = this.media;
        String id = media.getId();
        // links entries must be app.links.StreamLink and position must be in range, or this throws
        // before anything is launched.
        String url = ((StreamLink) links.get(position)).url;
        Integer premium = media.getPremium();
        String posterPath = media.getPosterPath();
        int hls = hlsValue;
        int drm = drmValue;
        ReviewCodes owner = contentHandler.owner;
        // Several slots are passed as null. id, premium, posterPath and description come from
        // media and contentType from the owner; the rest come from the captured fields.
        reviewCodes.playbackRequest = PlaybackRequest.create(id, null, type, title, quality, url, artwork, null,
                episodeId, seasonId, episodeName, seasonNumber, episodeNumber, episodeImdb, null, serieName, premium,
                episodeIndex, posterPath, episodeTmdb, hls, drm, owner.contentType, media.getDescription(),
                voteAverage, drmUuid, drmLicenseUri, drmType);
        Intent intent = new Intent(owner.context, EasyPlexMainPlayer.class);
        // Reads back the request assigned just above, so moving that assignment after this line
        // would pass whatever request was stored before.
        intent.putExtra("easyplex_media_key", owner.playbackRequest);
        intent.putExtra("movie", media);
        owner.context.startActivity(intent);
        dialog.hide();
    }
}
