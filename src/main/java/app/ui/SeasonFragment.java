package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem2;
import playback.PlaybackRequest;
import repository.MovieRepository;
import seasons.SeasonItem;
import settings.AdSettings;

/**
 * The season row list of a details screen: the state that the row's click listeners, ad callbacks
 * and observers share (context, ad settings, the loaded rewarded ads, the request last handed to
 * the player) and the row holder that starts playback of a picked item.
 * The shrinker left three names for the holder's link to this object (owner, outer, fragment);
 * callers use all three, so the holder keeps all three pointing at the same object.
 */
public class SeasonFragment {

    public final Context context;
    /** Ad and app settings; callers read it under both names. */
    public final AdSettings settingsManager;
    public final AdSettings adSettings;
    public final MovieRepository repository;
    public final MovieRepository mediaRepository;
    public Object authManager;
    public Object app;
    /** AdMob rewarded ad, null until loaded. */
    public RewardedAd rewardedAd;
    /** AppLovin rewarded ad. */
    public MaxRewardedAd maxRewardedAd;
    public String serverName;
    public String mediaName;
    public String seasonName;
    public String playbackExtra;
    /** The requests last handed to the player, kept so that a resumed screen can hand them again. */
    public PlaybackRequest mediaKey;
    public PlaybackRequest mediaModel;
    public PlaybackRequest media;
    public boolean inMyList;
    public android.os.CountDownTimer timer;
    public PlaybackHelper playbackHelper = new PlaybackHelper();

    public SeasonFragment(Context context, AdSettings settings, MovieRepository repository) {
        this.context = context;
        this.settingsManager = settings;
        this.adSettings = settings;
        this.repository = repository;
        this.mediaRepository = repository;
    }

    /** Clears the request kept from an earlier play before a new one is built. */
    public static final class PlaybackHelper {
        public PlaybackRequest last;

        public void prepare() {
            last = null;
        }
    }

    /** One row: starts playback of the item that a click or an ad callback hands it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;

        public final SeasonFragment owner;
        public final SeasonFragment outer;
        public final SeasonFragment fragment;
        public final Binding binding;

        public ViewHolder(SeasonFragment fragment, View itemView) {
            super(itemView);
            this.owner = fragment;
            this.outer = fragment;
            this.fragment = fragment;
            this.binding = new Binding(itemView);
        }

        /** The row's my-list views. */
        public static final class Binding {
            public final ImageView myListIcon;
            public final TextView myListText;

            Binding(View root) {
                myListIcon = root.findViewById(R.id.myListIcon);
                myListText = root.findViewById(R.id.myListText);
            }
        }

        /** Opens the player on the item's first video, as the type the item was picked as. */
        private void open(MediaItem2 item, String type) {
            if (item.getVideos() == null || item.getVideos().isEmpty()) {
                return;
            }
            playLink(this, item, item.getVideos().get(0).getLink(), type, 0);
        }

        public void playStreaming(MediaItem2 item) { open(item, "streaming"); }

        public void playAnime(MediaItem2 item) { open(item, "anime"); }

        public void playMovie(MediaItem2 item) { open(item, "0"); }

        public void playSerie(MediaItem2 item) { open(item, "1"); }

        public void openStreaming(MediaItem2 item) { playStreaming(item); }

        public void openAnime(MediaItem2 item) { playAnime(item); }

        public void openMovie(MediaItem2 item) { playMovie(item); }

        public void openSerie(MediaItem2 item) { playSerie(item); }

        /**
         * A movie plays its first video; a serie (the featured row's Watch) its first episode's: an
         * embed page in the embed player, a link on a video host once resolved (ClickHolder lists
         * the qualities found), any other in the app's player.
         */
        public void playMedia(MediaItem2 item) {
            if (item.getVideos() == null && item.getSeasons() != null && !item.getSeasons().isEmpty()) {
                streams.StreamLink video = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0);
                if (video.getEmbed() == 1) {
                    outer.context.startActivity(new Intent(outer.context, com.pelvozo.apkmasr.ui.player.activities.EmbedActivity.class).putExtra("link", video.getLink()));
                } else if (video.getSupportedHosts() == 1) {
                    new ClickHolder(this).resolve(item, video.getLink());
                } else {
                    playLink(this, item, video.getLink(), "1", 0);
                }
            } else {
                playMovie(item);
            }
        }

        /** Plays a direct url that needs no resolving. */
        public void playDirect(String url) {
            Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(null, null, outer.mediaName, "0", outer.mediaName, url,
                    null, null, null, null, null, null, null, null, null, null, null, 0, null,
                    null, 0, 0, null, outer.mediaName, 0f, null, null, 0));
            outer.context.startActivity(intent);
        }

        /** Casting finds no device here, so the link plays on the phone. */
        public void openCast(MediaItem2 item, String url) { playLink(this, item, url, "0", 0); }

        /** Casts an episode link; with no device the link plays on the phone. */
        public void castMedia(streams.StreamGroup episode, com.google.android.gms.cast.framework.CastSession session, String url, MediaItem2 item) {
            playLink(this, item, url, "1", 0);
        }

        public void playVideoLink(MediaItem2 item, String url, int position) {
            playLink(this, item, url, "0", position);
        }

        /** Builds the player request for url and starts the player with it. */
        public static void playLink(ViewHolder holder, MediaItem2 item, String url, String type, int position) {
            SeasonFragment f = holder.outer;
            f.mediaKey = PlaybackRequest.create(item.getId(), null, item.getTitle(), type, item.getTitle(), url,
                    item.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null,
                    item.getBackdropPath(), 0, 0, null, f.mediaName, 0f, null, null, 0);
            Intent intent = new Intent(f.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", f.mediaKey);
            f.context.startActivity(intent);
        }

        /** Holder of a resolver callback (links resolved for a row). */
        public static class ResolverCallback {
            public final ViewHolder outer;
            public ResolverCallback(ViewHolder outer) { this.outer = outer; }
        }

        /** A row's inner click target. */
        public static class Inner {
            public final ViewHolder viewHolder;
            public final app.listeners.DownloadAdapter.ContentNavigatorHolder navigator;
            public Inner(ViewHolder viewHolder, app.listeners.DownloadAdapter.ContentNavigatorHolder navigator) {
                this.viewHolder = viewHolder;
                this.navigator = navigator;
            }
        }

        public static class HolderClickContext {
            public final ViewHolder holder;
            public HolderClickContext(ViewHolder holder) { this.holder = holder; }
        }

        public static class HolderClickContext2 {
            public final ViewHolder holder;
            public HolderClickContext2(ViewHolder holder) { this.holder = holder; }
        }

        public static class ServerPicker {
            public final ViewHolder holder;
            public ServerPicker(ViewHolder holder) { this.holder = holder; }
        }

        /**
         * Resolves the hosted link of a serie's first episode under a wait dialog, then lists the
         * qualities found; PlayLinkDialogListener plays the one picked in the app's player.
         */
        public static class ClickHolder implements app.resolver.LinkResolver.LinkResolverListener {
            public final ViewHolder outer;
            MediaItem2 media;
            android.app.ProgressDialog wait;
            public ClickHolder(ViewHolder outer) { this.outer = outer; }

            void resolve(MediaItem2 media, String link) {
                this.media = media;
                wait = new android.app.ProgressDialog(outer.outer.context, R.style.AlertDialogStyle2);
                wait.setCancelable(false);
                wait.setMessage("يرجى الإنتظار....");
                wait.setButton(-2, "الغاء", (dialog, which) -> dialog.dismiss());
                wait.show();
                app.resolver.LinkResolver resolver = new app.resolver.LinkResolver(outer.outer.context);
                resolver.callback = this;
                resolver.resolve(link);
            }

            @Override
            public void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean qualities) {
                if (!wait.isShowing()) return;
                wait.dismiss();
                String[] names = new String[links.size()];
                for (int i = 0; i < names.length; i++) names[i] = links.get(i).quality;
                streams.StreamGroup episode = media.getSeasons().get(0).getEpisodes().get(0);
                streams.StreamLink video = episode.getVideos().get(0);
                new android.app.AlertDialog.Builder(outer.outer.context).setTitle(R.string.select_qualities)
                        .setItems(names, new PlayLinkDialogListener(this, media, video.getServer(), "1", media.getTitle(), links,
                                media.getPosterPath(), Integer.valueOf(episode.getEpisodeNumber()), String.valueOf(episode.getSeasonId()),
                                String.valueOf(episode.getId()), episode.getStillPath(), episode.getName(),
                                String.valueOf(media.getSeasons().get(0).getSeasonNumber()), String.valueOf(episode.getId()),
                                video.getLinkType(), media.getBackdropPath(), 0, 0, Float.parseFloat(episode.getVoteAverage()))).show();
            }

            @Override
            public void onError() {
                wait.dismiss();
                android.widget.Toast.makeText(outer.outer.context, "جرب سيرفر اخر", android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        public static class PlayLinkHolder {
            public final ViewHolder outer;
            public PlayLinkHolder(ViewHolder outer) { this.outer = outer; }
        }

        public static class OpenLinkHolder {
            public final ViewHolder holder;
            public OpenLinkHolder(ViewHolder holder) { this.holder = holder; }
        }

        public static class SourceCallback {
            public final ViewHolder holder;
            public SourceCallback(ViewHolder holder) { this.holder = holder; }
        }

        public static class LinkCallback {
            public final ViewHolder outer;
            public LinkCallback(ViewHolder outer) { this.outer = outer; }
        }

        public static class EpisodeCallback {
            public final ViewHolder holder;
            public EpisodeCallback(ViewHolder holder) { this.holder = holder; }
        }

        /** Plays the details that the favourite click loaded for item. */
        public static class StreamDetailsObserver implements observers.ResultObserver {
            public final ViewHolder parent;
            public final SeasonItem item;
            public StreamDetailsObserver(ViewHolder parent, SeasonItem item) {
                this.parent = parent;
                this.item = item;
            }

            @Override
            public void onSubscribe(subscriptions.Subscription subscription) {
            }

            @Override
            public void onNext(Object value) {
                if (value instanceof MediaItem2) {
                    parent.playMedia((MediaItem2) value);
                }
            }

            /** A failed load leaves the row as it was. */
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
