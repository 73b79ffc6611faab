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

import app.stream.StreamResolverActivity;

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
            startPlayer(this, item, item.getVideos().get(0).getLink(), type, 0);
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
         * A movie plays its first video; a serie (the featured row's Watch) its first episode's.
         * With the settings' server dialog on, the episode's servers are listed first (as the
         * details screens and the continue-watching row list them) and the one picked is offered;
         * otherwise its first video is.
         */
        public void playMedia(MediaItem2 item) {
            if (item.getVideos() == null && item.getSeasons() != null && !item.getSeasons().isEmpty()) {
                if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                    android.app.Dialog[] list = new android.app.Dialog[1];
                    list[0] = com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity.listServers((android.app.Activity) outer.context,
                            firstEpisode(item).getVideos(), index -> {
                                list[0].dismiss();
                                playEpisode(item, index, true);
                            });
                } else {
                    playEpisode(item, 0, false);
                }
            } else {
                playMovie(item);
            }
        }

        /** The first episode of a serie's first season, the one that the featured Watch plays. */
        static streams.StreamGroup firstEpisode(MediaItem2 item) {
            return item.getSeasons().get(0).getEpisodes().get(0);
        }

        /**
         * One video of the first episode: an embed page opens in the embed player; a link on a
         * video host is resolved (a picked server's by HolderClickContext, the first video's by
         * ClickHolder); any other is cast, offered in the players' sheet (the settings' player
         * mode 1: VLC, MX Player through OptionClickListener 1, Web Video Caster through
         * ActionClickListener3 1, the app's player through MultiActionClickListener2 0) or played
         * in the app.
         */
        void playEpisode(MediaItem2 item, int index, boolean picked) {
            streams.StreamLink video = firstEpisode(item).getVideos().get(index);
            com.google.android.gms.cast.framework.CastSession session = com.facebook.appevents.cloudbridge.b_2.b(outer.context);
            if (video.getEmbed() == 1) {
                outer.context.startActivity(new Intent(outer.context, com.pelvozo.apkmasr.ui.player.activities.EmbedActivity.class).putExtra("link", video.getLink()));
            } else if (video.getSupportedHosts() == 1) {
                (picked ? new HolderClickContext(this, item, index) : new ClickHolder(this, item)).resolve(video.getLink());
            } else if (session != null && session.isConnected()) {
                castMedia(firstEpisode(item), session, video.getLink(), item);
            } else if (outer.settingsManager.getSettings().getPlayerMode() == 1) {
                // The link needs no resolving: it is its own one playable link.
                app.links.StreamLink link = new app.links.StreamLink();
                link.url = video.getLink();
                ArrayList<app.links.StreamLink> links = new ArrayList<>(java.util.List.of(link));
                android.app.Dialog sheet = StreamResolverActivity.playerSheet(outer.context);
                StreamResolverActivity.showPlayers(sheet, new VlcClickListener(this, links, 0, item, sheet, 0),
                        new OptionClickListener(0, 1, sheet, new LinkCallback(this), links, item), new ActionClickListener3(this, item, index, sheet, 1),
                        new MultiActionClickListener2(new PlayLinkHolder(this), links, index, item, sheet, 0));
            } else {
                startPlayer(this, item, video.getLink(), "1", 0);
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
        public void openCast(MediaItem2 item, String url) { startPlayer(this, item, url, "0", 0); }

        /** Casts an episode link; with no device the link plays on the phone. */
        public void castMedia(streams.StreamGroup episode, com.google.android.gms.cast.framework.CastSession session, String url, MediaItem2 item) {
            startPlayer(this, item, url, "1", 0);
        }

        public void playVideoLink(MediaItem2 item, String url, int position) {
            startPlayer(this, item, url, "0", position);
        }

        /**
         * Plays url, a link of the item's first episode (MultiActionClickListener2 0, the players'
         * sheet's app entry), in the app's player; the request has no field for the quality.
         */
        public static void playLink(ViewHolder holder, MediaItem2 item, String url, String quality, int position) {
            startPlayer(holder, item, url, "1", position);
        }

        /** Builds the player request for url and starts the player with it. */
        public static void startPlayer(ViewHolder holder, MediaItem2 item, String url, String type, int position) {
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

        /**
         * A picked server: a quality picked goes to StreamDialogClickListener (cast, its own players'
         * sheet, or the app's player); a single link's sheet is RewardDialogClickListener 1,
         * OptionClickListener 0 and 2, and PlayMovieClickListener with the server's own video.
         */
        public static class HolderClickContext extends EpisodeResolver {
            public HolderClickContext(ViewHolder holder, MediaItem2 media, int index) {
                super(holder, media, index);
            }

            @Override
            void pick(ArrayList<app.links.StreamLink> links, int which, com.google.android.gms.cast.framework.CastSession session) {
                streams.StreamGroup episode = firstEpisode(media);
                streams.StreamLink video = episode.getVideos().get(index);
                new StreamDialogClickListener(this, session, media, links, video.getServer(), "1", media.getTitle(), which, media.getPosterPath(),
                        Integer.valueOf(episode.getEpisodeNumber()), String.valueOf(episode.getSeasonId()), String.valueOf(episode.getId()),
                        episode.getStillPath(), episode.getName(), String.valueOf(media.getSeasons().get(0).getSeasonNumber()), String.valueOf(episode.getId()),
                        video.getLinkType(), media.getBackdropPath(), 0, 0, Float.parseFloat(episode.getVoteAverage()), video.getHeader(),
                        video.getUserAgent(), video.getDrm()).onClick(null, which);
            }

            @Override
            void offer(ArrayList<app.links.StreamLink> links, android.app.Dialog sheet) {
                streams.StreamGroup episode = firstEpisode(media);
                StreamResolverActivity.showPlayers(sheet, new RewardDialogClickListener(this, links, media, sheet, 1),
                        new OptionClickListener(0, 0, sheet, new SourceCallback(holder), links, media),
                        new OptionClickListener(0, 2, sheet, new EpisodeCallback(holder), links, media),
                        new PlayMovieClickListener(new ServerPicker(holder), media, index, "1", media.getTitle(), links, 0, media.getPosterPath(),
                                Integer.valueOf(episode.getEpisodeNumber()), String.valueOf(episode.getSeasonId()), String.valueOf(episode.getId()),
                                episode.getStillPath(), episode.getName(), String.valueOf(media.getSeasons().get(0).getSeasonNumber()),
                                String.valueOf(episode.getId()), media.getBackdropPath(), 0, 0, Float.parseFloat(episode.getVoteAverage()), sheet));
            }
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
         * Resolves a hosted video of the first episode under a wait dialog, whose cancel drops the
         * answer. Several qualities are listed and the one picked goes to pick; a single link is
         * cast, offered in the players' sheet (the settings' player mode 1) or picked at once.
         */
        public abstract static class EpisodeResolver implements app.resolver.LinkResolver.LinkResolverListener {
            /** The row, under the two names the dialogs' listeners read. */
            public final ViewHolder outer;
            public final ViewHolder holder;
            final MediaItem2 media;
            /** The video of the episode that is resolved. */
            final int index;
            android.app.ProgressDialog wait;

            EpisodeResolver(ViewHolder outer, MediaItem2 media, int index) {
                this.outer = outer;
                this.holder = outer;
                this.media = media;
                this.index = index;
            }

            final void resolve(String link) {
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
            public final void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean qualities) {
                if (!wait.isShowing()) return;
                wait.dismiss();
                com.google.android.gms.cast.framework.CastSession session = com.facebook.appevents.cloudbridge.b_2.b(outer.outer.context);
                if (qualities) {
                    String[] names = new String[links.size()];
                    for (int i = 0; i < names.length; i++) names[i] = links.get(i).quality;
                    new android.app.AlertDialog.Builder(outer.outer.context).setTitle(R.string.select_qualities)
                            .setItems(names, (dialog, which) -> pick(links, which, session)).show();
                } else if (session != null && session.isConnected()) {
                    outer.castMedia(firstEpisode(media), session, links.get(0).url, media);
                } else if (outer.outer.settingsManager.getSettings().getPlayerMode() == 1) {
                    offer(links, StreamResolverActivity.playerSheet(outer.outer.context));
                } else {
                    pick(links, 0, session);
                }
            }

            /** Plays (or offers) the quality at which of links. */
            abstract void pick(ArrayList<app.links.StreamLink> links, int which, com.google.android.gms.cast.framework.CastSession session);

            /** Shows the players' sheet of a single link. */
            abstract void offer(ArrayList<app.links.StreamLink> links, android.app.Dialog sheet);

            @Override
            public void onError() {
                wait.dismiss();
                android.widget.Toast.makeText(outer.outer.context, "جرب سيرفر اخر", android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The first video (no server list): a quality picked plays in the app's player
         * (PlayLinkDialogListener) or, with the player mode 1, is offered in the players' sheet
         * (DownloadOptionClickListener 1 and 0, MultiActionClickListener 0, PlayerLaunchListener);
         * a single link's sheet is RewardDialogClickListener 2, RewardedAdClickListener 1 and its
         * default kind, MultiActionClickListener2 0.
         */
        public static class ClickHolder extends EpisodeResolver {
            public ClickHolder(ViewHolder outer, MediaItem2 media) {
                super(outer, media, 0);
            }

            @Override
            void pick(ArrayList<app.links.StreamLink> links, int which, com.google.android.gms.cast.framework.CastSession session) {
                streams.StreamGroup episode = firstEpisode(media);
                streams.StreamLink video = episode.getVideos().get(0);
                String seasonNumber = String.valueOf(media.getSeasons().get(0).getSeasonNumber());
                float vote = Float.parseFloat(episode.getVoteAverage());
                if (outer.outer.settingsManager.getSettings().getPlayerMode() != 1) {
                    new PlayLinkDialogListener(this, media, video.getServer(), "1", media.getTitle(), links, media.getPosterPath(),
                            Integer.valueOf(episode.getEpisodeNumber()), String.valueOf(episode.getSeasonId()), String.valueOf(episode.getId()),
                            episode.getStillPath(), episode.getName(), seasonNumber, String.valueOf(episode.getId()), video.getLinkType(),
                            media.getBackdropPath(), 0, 0, vote).onClick(null, which);
                    return;
                }
                android.app.Dialog sheet = StreamResolverActivity.playerSheet(outer.outer.context);
                Inner inner = new Inner(outer, null);
                StreamResolverActivity.showPlayers(sheet, new DownloadOptionClickListener(new PlayLinkHolder(outer), links, which, media, sheet, 1),
                        new DownloadOptionClickListener(new OpenLinkHolder(outer), links, which, media, sheet, 0),
                        new MultiActionClickListener(inner, links, which, media, sheet, 0),
                        new PlayerLaunchListener(inner, media, video.getServer(), "1", media.getTitle(), links, which, media.getPosterPath(),
                                Integer.valueOf(episode.getEpisodeNumber()), String.valueOf(episode.getSeasonId()), String.valueOf(episode.getId()),
                                episode.getStillPath(), episode.getName(), seasonNumber, String.valueOf(episode.getId()), video.getLinkType(),
                                media.getBackdropPath(), 0, 0, vote, video.getHeader(), video.getUserAgent(), video.getDrm(), sheet));
            }

            @Override
            void offer(ArrayList<app.links.StreamLink> links, android.app.Dialog sheet) {
                ResolverCallback callback = new ResolverCallback(outer);
                StreamResolverActivity.showPlayers(sheet, new RewardDialogClickListener(new HolderClickContext2(outer), media, links, sheet, 2),
                        new RewardedAdClickListener(0, 1, sheet, callback, links, media), new RewardedAdClickListener(0, 2, sheet, callback, links, media),
                        new MultiActionClickListener2(new PlayLinkHolder(outer), links, 0, media, sheet, 0));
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
