/*
 * Runs when the user picks a server from a stream dialog, carrying every field of the playback
 * request from construction into the click. Without a connected cast session, it either opens a
 * bottom dialog of external and built-in player choices or starts the built-in player directly, as
 * the stream chooser mode setting decides. With a connected cast session, it casts the link at the
 * clicked position instead. The which argument selects the link on the chooser and cast paths,
 * while direct playback uses the stored server index.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import streams.StreamGroup;
import media.MediaItem2;
import playback.PlaybackRequest;
import seasons.SeasonItem;
import app.links.StreamLink;
import app.ui.common.DialogDismissListener;

import java.util.ArrayList;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    public final SeasonFragment.ViewHolder.HolderClickContext owner;
    public final CastSession castSession;
    public final MediaItem2 movie;
    public final ArrayList servers;
    public final String name;
    public final String slug;
    public final String thumbnail;
    public final int serverIndex;
    public final String link;
    public final Integer season;
    public final String episode;
    public final String path;
    public final String language;
    public final String subtitle;
    public final String format;
    public final String quality;
    public final int duration;
    public final String year;
    public final Integer rating;
    public final Integer version;
    public final float progress;
    public final String host;
    public final String referer;
    public final int position;

    /**
     * Stores every argument unchanged; the list is kept by reference, so later changes to it are
     * visible when the click happens.
     */
    public StreamDialogClickListener(final SeasonFragment.ViewHolder.HolderClickContext owner, final CastSession castSession, final MediaItem2 movie, final ArrayList list, final String name, final String slug, final String thumbnail, final int serverIndex, final String link, final Integer season, final String episode, final String path, final String language, final String subtitle, final String format, final String quality, final int duration, final String year, final Integer rating, final Integer version, final float progress, final String host, final String referer, final int position) {
        this.owner = owner;
        this.castSession = castSession;
        this.movie = movie;
        this.servers = list;
        this.name = name;
        this.slug = slug;
        this.thumbnail = thumbnail;
        this.serverIndex = serverIndex;
        this.link = link;
        this.season = season;
        this.episode = episode;
        this.path = path;
        this.language = language;
        this.subtitle = subtitle;
        this.format = format;
        this.quality = quality;
        this.duration = duration;
        this.year = year;
        this.rating = rating;
        this.version = version;
        this.progress = progress;
        this.host = host;
        this.referer = referer;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        final MediaItem2 movie = this.movie;
        final ArrayList list = this.servers;
        final String name = this.name;
        final String slug = this.slug;
        final String thumbnail = this.thumbnail;
        final int serverIndex = this.serverIndex;
        final String link = this.link;
        final Integer season = this.season;
        final String episode = this.episode;
        final String path = this.path;
        final String language = this.language;
        final String subtitle = this.subtitle;
        final String format = this.format;
        final String quality = this.quality;
        final int duration = this.duration;
        final String year = this.year;
        final Integer rating = this.rating;
        final Integer version = this.version;
        final float progress = this.progress;
        final String host = this.host;
        final String referer = this.referer;
        final int position = this.position;
        final SeasonFragment.ViewHolder.HolderClickContext owner = this.owner;
        final SeasonFragment.ViewHolder holder = owner.holder;
        final CastSession castSession = this.castSession;
        // A null session and a disconnected one both take the local-playback path.
        if (castSession == null || !castSession.isConnected()) {
            final SeasonFragment fragment = holder.fragment;
            // The mode is read on each click, so a settings change takes effect on the next server
            // pick.
            final int streamMode = fragment.adSettings.getSettings().getStreamChooserMode();
            // Mode 1 lets the user pick a player from a bottom dialog; otherwise the built-in player starts directly.
            if (streamMode == 1) {
                final Dialog dialog = new Dialog(fragment.context);
                final WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.m(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window anchored to the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplex_player = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout web_cast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // The VLC, MX Player and web cast choices receive the clicked position and the
                // dialog; web cast uses kind 2 where the other two use 0.
                vlc.setOnClickListener(new VlcClickListener(owner, list, which, movie, dialog, 0));
                mx_player.setOnClickListener(new MxPlayerClickListener(owner, list, which, movie, dialog, 0));
                web_cast.setOnClickListener(new WebCastClickListener(owner, list, which, movie, dialog, 2));
                // The built-in player choice receives the full set of request fields and the
                // stored server index rather than the clicked position.
                easyplex_player.setOnClickListener(new EasyPlexClickListener(owner, movie, name, slug, thumbnail, list, serverIndex, link, season, episode, path, language, subtitle, format, quality, duration, year, rating, version, progress, host, referer, position, dialog));
                dialog.show();
                // The attributes are applied after show so that the shown window takes the bottom,
                // full-size layout.
                dialog.getWindow().setAttributes(params);
                // The close button dismisses the dialog through a listener of kind 5.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
            else {
                // The request takes its link from serverIndex, not the clicked position, and is
                // stored on the fragment before the intent reads it; an index beyond the list
                // throws IndexOutOfBoundsException.
                fragment.media = PlaybackRequest.create(movie.getId(), null, name, slug, thumbnail, ((StreamLink) list.get(serverIndex)).url, link, null, season, episode, path, language, subtitle, format, null, quality, movie.getPremium(), duration, movie.getPlayerExtra(), year, rating, version, fragment.playbackExtra, movie.getName(), progress, host, referer, position);
                final Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
                // The request travels under the easyplex_media_key extra and the source item under
                // movie, so the player activity reads these two keys.
                intent.putExtra("easyplex_media_key", fragment.media);
                intent.putExtra("movie", movie);
                fragment.context.startActivity(intent);
            }
        }
        else {
            // Casting uses the first episode of the first season and the link at the clicked
            // position, so an item with no seasons or episodes fails here before casting starts.
            holder.castMedia((StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((StreamLink) list.get(which)).url, movie);
        }
    }
}
