package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.framework.CastSession;
import com.pelvozo.apkmasr.R;

import app.model.ContentResponse;
import config.AdConfig;
import media.DownloadItem;
import media.MediaItem2;
import settings.AdSettings;

/**
 * The home's continue-watching row (DetailsFragment.continueWatchingAdapter): the history list of
 * {@link StreamResolverActivity} whose rows offer their title's streams again, as the first
 * commit's stream choice (StreamChoiceHandler and the resolve callbacks of this package) takes
 * them. The row callbacks of the app read the adapter as outer or adapter and its settings
 * store as settings or settingsManager; they are the same objects.
 */
public class DownloadCodes extends StreamResolverActivity {

    /** The settings store, under the names the player-choice callbacks read. */
    public final AdSettings settingsManager;
    public final AdSettings settings;
    /** The signed-in user, under the name the progress observers read. */
    public final AdConfig authManager;
    /** The record of the row last bound, whose progress the observers match. */
    public DownloadItem item;
    /** The database work of the rows (a record's removal), dropped with the list. */
    public final bk.a_2 disposables = new bk.a_2();

    public DownloadCodes(Context context, AdSettings adSettings, AdConfig repository) {
        super(context, adSettings, repository);
        this.settingsManager = adSettings;
        this.settings = adSettings;
        this.authManager = repository;
    }

    @Override
    public StreamResolverTask onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stream_history, parent, false);
        return new DownloadCodesNested(this, view);
    }

    @Override
    public void onBindViewHolder(StreamResolverTask holder, int position) {
        item = items.get(position);
        super.onBindViewHolder(holder, position);
        // The remove button asks whether to take the record out of the watch history.
        ((DownloadCodesNested) holder).binding.remove.setOnClickListener(new clicks.ActionClickListener(13, holder, item));
    }

    /** Sends url of the chosen server to the connected Cast device, titled with the row's record. */
    public static void startCast(DownloadCodes codes, ContentResponse content, String url, CastSession castSession,
            Context context, DownloadItem item) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, item.getTitle());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = castSession.getRemoteMediaClient();
        if (client != null) {
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }
    }

    /**
     * Sends url, a link of a resolved stream response, to the connected Cast device, titled with
     * the response's first episode; castView is the row's cast button.
     */
    public static void castOrPlay(StreamResolverActivity activity, ContentResponse content, String url, CastSession castSession,
            View castView, DownloadItem item) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", content.getItems().get(0).getName());
        com.google.android.gms.cast.MediaInfo mediaInfo = new com.google.android.gms.cast.MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = castSession.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
    }

    /** One row of the downloads list. */
    public static class DownloadCodesNested extends StreamResolverTask {

        /** Read by the dialog callbacks for the kind of row and result; a row has one kind. */
        public static int VIEW_TYPE;
        public static int CODE;
        public static int value;
        public static int resultCode;

        /** The adapter under the names the callbacks read. */
        public final DownloadCodes outer;
        public final DownloadCodes adapter;
        public final DownloadCodes owner;
        /** The row's views, under the name the stream callbacks read. */
        public final RowViews binding;

        public DownloadCodesNested(DownloadCodes adapter, View itemView) {
            super(adapter, itemView);
            this.outer = adapter;
            this.owner = adapter;
            this.binding = holder;
            this.adapter = adapter;
        }

        /**
         * A tap on the row. A premium record (the title's premium flag, as the player kept it) is
         * offered at once only to a paying user; anyone else gets the subscribe dialog when the
         * settings let ads unlock, else the subscription message. A free one is offered after the
         * web pre-roll (AdCountdownTimer) when the settings turn it on, else at once.
         */
        @Override
        public void open(DownloadItem item) {
            boolean paid = androidx.appcompat.app.k0_2.h(outer.authManager) == 1;
            if (!paid && item.premium != null && item.premium == 1) {
                if (outer.adSettings.getSettings().getWatchAdsToUnlock() == 1) {
                    showSubscribeDialog(item);
                } else {
                    utils.ToastUtils.showSubscriptionRequired(outer.context);
                }
            } else if (!paid && outer.adSettings.getSettings().getWebviewEnabled() == 1) {
                android.app.Dialog dialog = new android.app.Dialog(outer.context);
                dialog.setContentView(R.layout.episode_webview);
                outer.countDownTimer = new AdCountdownTimer(this, dialog, item).start();
                dialog.show();
            } else {
                offer(item);
            }
        }

        /**
         * Watch an ad (SwitchClickListener 0: the rewarded ad of the settings' rewardedAdNetwork,
         * whose listener offers the record's streams), go pro, or close.
         */
        final void showSubscribeDialog(DownloadItem item) {
            loadRewardedAd();
            android.app.Dialog dialog = new android.app.Dialog(outer.context);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SwitchClickListener(0, this, item, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new clicks.ActionClickListener(14, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DismissClickListener2(dialog, 11));
            dialog.show();
        }

        /** Loads (or sets up, Appodeal) the ad that SwitchClickListener 0 shows, where it does not load it itself. */
        final void loadRewardedAd() {
            settings.Settings settings = outer.adSettings.getSettings();
            String network = settings.getRewardedAdNetwork();
            if (outer.context.getString(R.string.applovin).equals(network)) {
                outer.maxRewardedAd = outer.rewardedVideoAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(settings.getApplovinAdUnitId(), (android.app.Activity) outer.context);
                outer.maxRewardedAd.loadAd();
            } else if (outer.context.getString(R.string.appnext).equals(network)) {
                outer.appnextAd = new com.appnext.ads.fullscreen.RewardedVideo(outer.context, settings.getAppnextPlacementId());
                outer.appnextAd.loadAd();
            } else if (outer.context.getString(R.string.admob).equals(network)) {
                com.google.android.gms.ads.rewarded.RewardedAd.load(outer.context, settings.getRewardedAdUnitId(),
                        new com.google.android.gms.ads.AdRequest.Builder().build(), new RewardedAdCallback(this));
            } else if (outer.context.getString(R.string.appodeal).equals(network)) {
                com.appodeal.ads.Appodeal.initialize((android.app.Activity) outer.context, settings.getAppodealAppKey(), com.appodeal.ads.Appodeal.REWARDED_VIDEO);
            }
        }

        /** Once the gate's ad is over (watched, closed, or the pre-roll's end) the record's streams are offered. */
        @Override
        public void onAdFinished(DownloadItem item) {
            offer(item);
        }

        @Override
        public void continueAfterReward(DownloadItem item) {
            offer(item);
        }

        /**
         * The record's movie or episode is fetched again by id and its streams are offered as a
         * details screen offers them. With the settings' server dialog on, its servers are listed
         * and the pick goes to StreamChoiceHandler (a movie) or playEpisode; else its first video
         * goes there.
         */
        final void offer(DownloadItem item) {
            String key = outer.adSettings.getSettings().apiKey;
            boolean servers = outer.adSettings.getSettings().getServerDialogSelection() == 1;
            if ("0".equals(item.type)) {
                androidx.activity.f_2.d(outer.mediaRepository.getMovieDetails(item.id, key).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                        .subscribe(movie -> playMovie(movie, item, servers),
                                error -> utils.ToastUtils.showError(outer.context));
            } else {
                androidx.activity.f_2.d(outer.mediaRepository.api.getEpisodeContent("anime".equals(item.type) ? "animes" : "series", item.currentEpisodeId, key)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(content -> playEpisode(content, item, servers),
                                error -> utils.ToastUtils.showError(outer.context));
            }
        }

        /**
         * Lists the movie's servers for StreamChoiceHandler. Without the list its first video plays;
         * a hosted one is resolved first (StreamSelectCallback), under a wait dialog that
         * DismissDialogClickListener2 cancels.
         */
        final void playMovie(media.MediaItem2 movie, DownloadItem item, boolean servers) {
            CastSession castSession = com.facebook.appevents.cloudbridge.b_2.b(outer.context);
            if (servers) {
                android.app.Dialog[] list = new android.app.Dialog[1];
                list[0] = com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity.listServers((android.app.Activity) outer.context, movie.getVideos(),
                        index -> new StreamChoiceHandler(new DownloadCodesDeep(this, item), movie, castSession, item, list[0]).onServerSelected(index));
            } else if (movie.getVideos().get(0).getResolvable() == 1) {
                ResolverTaskCallback owner = new ResolverTaskCallback(this, item);
                outer.loadingDialog = resolving(new DismissDialogClickListener2(owner));
                resolve(new StreamSelectCallback(owner, castSession, movie), movie.getVideos().get(0).getLink());
            } else {
                startMediaPlayback(this, movie, 0, item, movie.getVideos().get(0).getLink());
            }
        }

        /**
         * Lists the episode's servers, or takes its first one: an embed page opens in the embed
         * player, a hosted link is resolved, any other plays in the app. A picked server's link is
         * resolved by StreamSourceCallback, which takes its index; the first video's by
         * DefaultStreamSourceCallback (a serie) or QualityDialogCallback (an anime), each under
         * the wait dialog that its cancel button closes.
         */
        final void playEpisode(ContentResponse content, DownloadItem item, boolean servers) {
            if (servers) {
                android.app.Dialog[] list = new android.app.Dialog[1];
                list[0] = com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity.listServers((android.app.Activity) outer.context,
                        content.getItems().get(0).getVideos(), index -> {
                            list[0].dismiss();
                            playEpisode(content, item, index, true);
                        });
            } else {
                playEpisode(content, item, 0, false);
            }
        }

        final void playEpisode(ContentResponse content, DownloadItem item, int index, boolean chosen) {
            streams.StreamLink video = content.getItems().get(0).getVideos().get(index);
            if (video.getEmbed() == 1) {
                outer.context.startActivity(new android.content.Intent(outer.context, com.pelvozo.apkmasr.ui.player.activities.EmbedActivity.class).putExtra("link", video.getLink()));
            } else if (video.getResolvable() != 1 && outer.adSettings.getSettings().getExternalPlayerOption() == 1) {
                offerPlayers(content, item, index, chosen);
            } else if (video.getResolvable() != 1) {
                openStream(this, content, item, index, video.getLink());
            } else if (chosen || !"anime".equals(item.type)) {
                DownloadCodesDeepAlt owner = new DownloadCodesDeepAlt(this, item);
                outer.dialog = resolving(new CancelDialogListener(owner));
                resolve(chosen ? new StreamSourceCallback(owner, content, item, index) : new DefaultStreamSourceCallback(owner, content), video.getLink());
            } else {
                ResolverCallbackOwner owner = new ResolverCallbackOwner(this, item);
                outer.progressDialog = resolving(new DialogDismissListener(owner));
                resolve(new QualityDialogCallback(owner, content), video.getLink());
            }
        }

        /**
         * The players' sheet of an episode's video that needs no resolving (the settings'
         * external-player option, as for a resolved link): VLC, MX Player and Web Video Caster are
         * handed the link, the app's player plays it for the record. A picked server's sheet and
         * the first video's (no server list) have each their own four entries.
         */
        final void offerPlayers(ContentResponse content, DownloadItem item, int index, boolean chosen) {
            DownloadCodesDeepAlt owner = new DownloadCodesDeepAlt(this, item);
            android.app.Dialog sheet = playerSheet(outer.context);
            if (chosen) {
                showPlayers(sheet, new app.ui.ActionClickListener3(owner, content, index, sheet, 2),
                        new app.listeners.ClickActionListener(owner, content, index, sheet, 1),
                        new app.player.callbacks.AdChoiceClickListener(new ServerItemSelectTask(this, item), content, index, sheet, 3),
                        new app.ui.OptionClickListener(index, 6, sheet, owner, content, item));
            } else {
                // an anime's first video is its ResolverCallbackOwner's (as playEpisode resolves it)
                showPlayers(sheet, new browse.ClickDispatcher(2, owner, content, sheet), new app.ui.common.SwitchClickListener(2, owner, content, sheet),
                        new SwitchClickListener(1, owner, content, sheet), "anime".equals(item.type)
                                ? new app.ui.MultiActionClickListener2(0, 6, sheet, new ResolverCallbackOwner(this, item), content, item)
                                : new app.ui.listeners.ClickDispatcher2(owner, content, item, sheet, 5));
            }
        }

        /** The wait dialog shown while a link resolves; only its cancel button closes it. */
        final android.app.ProgressDialog resolving(android.content.DialogInterface.OnClickListener cancel) {
            android.app.ProgressDialog dialog = new android.app.ProgressDialog(outer.context, R.style.AlertDialogStyle2);
            dialog.setCancelable(false);
            dialog.setMessage("يرجى الإنتظار....");
            dialog.setButton(-2, "الغاء", cancel);
            dialog.show();
            return dialog;
        }

        /** Resolves a hosted link; the links found go to callback. */
        final void resolve(app.resolver.LinkResolver.LinkResolverListener callback, String link) {
            outer.linkResolver = new app.resolver.LinkResolver(outer.context);
            outer.linkResolver.callback = callback;
            outer.linkResolver.resolve(link);
        }

        /** Called when a rewarded ad was watched through: the row's record plays. */
        public void onRewarded(DownloadItem item) {
            continueAfterReward(item);
        }

        /** Plays url, the index-th video of media, for the row's record. */
        public static void startDownload(StreamResolverTask task, MediaItem2 media, int index, DownloadItem item, String url) {
            startMediaPlayback(task, media, index, item, url);
        }

        /** Plays url, the index-th link of a resolved stream response, for the row's record. */
        public static void startDownload(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** Same as startDownload, under the name the quality and link-list dialogs call. */
        public static void playStream(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** Same as startDownload, under the name the quality dialog calls. */
        public static void openStream(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** Same as startDownload, under the name the link-list dialog calls. */
        public static void downloadLink(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** What the ad and link dialogs of a row work on: the row and its record. */
        public static class DownloadCodesDeep extends app.stream.DownloadCodesDeep {
            public final DownloadCodesNested outer;

            public DownloadCodesDeep(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.outer = task;
            }
        }

        /** Same as DownloadCodesDeep, under the names the preroll download dialogs read. */
        public static class DownloadCodesDeepAlt extends app.stream.DownloadCodesDeepAlt {
            public final DownloadCodesNested outer;
            public final DownloadCodesNested holder;

            public DownloadCodesDeepAlt(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.outer = task;
                this.holder = task;
            }
        }

        /** Same as DownloadCodesDeep, under the name the quality dialog reads. */
        public static class ResolverCallbackOwner extends app.stream.ResolverCallbackOwner {
            public final DownloadCodesNested parent;

            public ResolverCallbackOwner(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.parent = task;
            }
        }

        /** A row's server choice, whose download goes to the picked link. */
        public static class ServerItemSelectTask extends ResolverTaskCallback {
            public final DownloadCodesNested outer;

            public ServerItemSelectTask(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.outer = task;
            }
        }
    }
}
