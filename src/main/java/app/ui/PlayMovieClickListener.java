/*
 * Starts the main player for one server link of a movie picked in a dialog. The constructor
 * captures the link details and the dialog. On click, the link at index is read from the first
 * episode of the first season, and the resolved source is read from links at sourceIndex. From
 * these a PlaybackRequest is built, stored on the season fragment as its current media model, and
 * sent with the movie to EasyPlexMainPlayer before the dialog is hidden.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import streams.StreamGroup;
import media.MediaItem2;
import playback.PlaybackRequest;
import app.links.StreamLink;
import seasons.SeasonItem;

/**
 * Builds a PlaybackRequest for the chosen server link and starts the main player with it.
 */
public final class PlayMovieClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    /**
     * Position of the chosen link within the first episode's link list of the first season.
     */
    public final int index;
    public final String server;
    /**
     * Raw list of StreamLink entries; sourceIndex picks the one whose url becomes the video url.
     */
    public final ArrayList links;
    public final int sourceIndex;
    public final String url;
    public final String quality;
    public final SeasonFragment.ViewHolder.ServerPicker parent;
    public final MediaItem2 movie;
    public final Integer season;
    public final String episode;
    public final String subtitle;
    public final String audio;
    public final String pref;
    public final String host;
    public final String title;
    public final String referer;
    /**
     * Both are unboxed in onClick, so a null start or stop time throws NullPointerException there.
     */
    public final Integer startTime;
    public final Integer stopTime;
    public final float rating;

    public PlayMovieClickListener(SeasonFragment.ViewHolder.ServerPicker parent, MediaItem2 movie,
                                  int index, String server,
                                  String url, ArrayList links,
                                  int sourceIndex, String quality,
                                  Integer season, String episode,
                                  String subtitle, String audio,
                                  String pref, String host,
                                  String title, String referer,
                                  Integer startTime, Integer stopTime,
                                  float rating, Dialog dialog) {
        this.parent = parent;
        this.movie = movie;
        this.index = index;
        this.server = server;
        this.url = url;
        this.links = links;
        this.sourceIndex = sourceIndex;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.subtitle = subtitle;
        this.audio = audio;
        this.pref = pref;
        this.host = host;
        this.title = title;
        this.referer = referer;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        String server = this.server;
        String url = this.url;
        String quality = this.quality;
        Integer season = this.season;
        String episode = this.episode;
        String subtitle = this.subtitle;
        String audio = this.audio;
        String pref = this.pref;
        String host = this.host;
        String title = this.title;
        String referer = this.referer;
        float rating = this.rating;

        final SeasonFragment.ViewHolder hero = parent.holder;
        final MediaItem2 movie = this.movie;


        final String id = movie.getId();
        final String downloadItemId = null;
        // Href, link type, header, user agent and DRM value all come from the same link. The movie
        // must have a season with an episode whose link list reaches index, or an
        // IndexOutOfBoundsException is thrown.
        final String href = ((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index).getLink();
        // The playable url comes from the resolved links, separately from the link's own href.
        final String videoUrl = ((StreamLink) links.get(sourceIndex)).url;
        final Integer videoType = movie.getPremium();
        final int category = ((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index).getLinkType();
        final String lang = movie.getLanguage();
        final int startTime = this.startTime;
        final int stopTime = this.stopTime;
        // The season name is taken from the fragment, not from the season argument.
        final String resolvedSeason = hero.outer.seasonName;
        String name = movie.getTitle();
        String externalIdFromProvider = ((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index).getHeader();
        String sizeExoHLS = ((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index).getUserAgent();
        int sizeExo4k = ((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index).getDrm();


        // Arguments are positional and must follow the order of PlaybackRequest.create. The download id
        // and two other slots are passed as null.
        final PlaybackRequest item = PlaybackRequest.create(id,
                downloadItemId, href,
                server,
                url,
                videoUrl,
                quality,
                null,
                season,
                episode,
                subtitle,
                audio,
                pref,
                host,
                null,
                title,
                videoType,
                category,
                lang,
                referer,
                startTime,
                stopTime,
                resolvedSeason,
                name,
                rating, externalIdFromProvider, sizeExoHLS, sizeExo4k);

        // Stored on the fragment first; the intent then carries that stored value.
        hero.outer.mediaModel = item;

        final Intent intent = new Intent(hero.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", hero.outer.mediaModel);
        intent.putExtra("movie", movie);
        hero.outer.context.startActivity(intent);

        // Hidden rather than dismissed, so the same dialog can be shown again.
        dialog.hide();
    }
}
