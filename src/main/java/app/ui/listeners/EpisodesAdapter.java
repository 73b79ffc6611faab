package app.ui.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig;
import app.resolver.LinkResolver;
import databinding.ItemSeasonEpisodeBinding;
import media.MediaItem2;
import paging.PagedList;
import playback.PlaybackRequest;
import playerhost.PlayerHost;
import repository.AdsConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamLink;
import utils.AppUtils;

/**
 * The episodes of one season on a series' details screen (EpisodesFragment): one row per
 * episode with its still, title and overview; a tap plays the episode's first link (behind the
 * ad gates of {@link AdLoader2#onEpisodeClick} for an unpaid user), the row's download button
 * offers its links for download.
 * <p>
 * A link of type 1 opens in the embedded viewer; a link that needs resolving (provider 1) goes
 * through a {@link LinkResolver} behind a progress dialog, and the first resolved quality plays;
 * any other link plays as it is. The player gets the episode as a {@link PlaybackRequest}.
 * The ad listeners of the list reach the adapter through the row holder ({@link AdLoader2}),
 * whose outer reference they read under several names.
 */
public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.AdLoader2> {

    public final String mediaId;
    public final String url;
    public final String seasonNumber;
    public final String seasonName;
    public final SharedPreferences preferences;
    public final AdConfig authManager;
    /** The same account store, under the names the download and cast listeners read. */
    public final AdConfig accessManager;
    public final AdConfig container;
    public final AdSettings settingsManager;
    /** The same settings manager, as the cast listener reads it. */
    public final AdSettings adSettings;
    public final AdsConfig repository;
    /** The same repository, as the mini-play sheet reads the resume records from it. */
    public final AdsConfig viewModel;
    public final String referer;
    public final Integer accessLevel;
    public final AdConfigProvider tokenManager;
    public final FragmentActivity activity;
    /** The same activity, as the quality pickers read it. */
    public final FragmentActivity hostActivity;
    public Context context;
    public final String posterPath;
    public final MediaItem2 media;
    /** The same series, as the stream-option dialogs read it. */
    public final MediaItem2 mediaData;
    public final String subtitleLabel;
    public final String seriesName;
    /** Where the list's link handlers read the app settings from: the screen's settings. */
    public PlayerHost playerHost;
    /** The media type the player gets: "1" for a serie's episode, the anime's own type on the anime screen. */
    public String mediaType = "1";

    public List<StreamGroup> episodes = new ArrayList<>();
    public LinkResolver linkResolver;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /** AdMob's rewarded ad, loaded ahead for the premium episodes' gate; null once shown. */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    /** Set at the first bind, once the list's ads were readied. */
    public boolean adsReady;
    /** The countdown of the ad page shown before an episode, and whether its page is loaded. */
    public android.os.CountDownTimer adTimer;
    public boolean adWebViewLoaded;

    public EpisodesAdapter(String mediaId, String url, String seasonNumber, String seasonName,
                           SharedPreferences preferences, AdConfig authManager, AdSettings settingsManager,
                           AdsConfig repository, String referer, Integer accessLevel,
                           AdConfigProvider tokenManager, FragmentActivity activity, String posterPath,
                           MediaItem2 media, String subtitleLabel, String seriesName) {
        this.mediaId = mediaId;
        this.url = url;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.authManager = authManager;
        this.accessManager = authManager;
        this.container = authManager;
        this.settingsManager = settingsManager;
        this.adSettings = settingsManager;
        this.playerHost = settingsManager::getSettings;
        this.repository = repository;
        this.viewModel = repository;
        this.referer = referer;
        this.accessLevel = accessLevel;
        this.tokenManager = tokenManager;
        this.activity = activity;
        this.hostActivity = activity;
        this.context = activity;
        this.posterPath = posterPath;
        this.media = media;
        this.mediaData = media;
        this.subtitleLabel = subtitleLabel;
        this.seriesName = seriesName;
    }

    /**
     * The anime screen's episode rows of one season (its season spinners); the episodes come in
     * through submitList. The anime has no referer or subtitle label here; its premium flag is the
     * episodes' access level.
     */
    public EpisodesAdapter(String mediaId, String url, String seasonNumber, String seasonName,
                           AdConfig authManager, AdSettings settingsManager, AdConfigProvider tokenManager,
                           AdsConfig repository, String title, String posterPath, SharedPreferences preferences,
                           FragmentActivity activity, String backdrop, MediaItem2 media, AdsConfig downloadManager,
                           String type) {
        this(mediaId, url, seasonNumber, seasonName, preferences, authManager, settingsManager, repository,
                null, media.getPremium(), tokenManager, activity, posterPath, media, null, title);
        this.mediaType = type;
    }

    /**
     * Shows the episodes of a paged list (the anime's season): the rows are redrawn as each
     * later page comes in.
     */
    public final void submitList(PagedList<StreamGroup> list) {
        episodes = list;
        if (list != null) {
            list.addCallback(this::notifyDataSetChanged);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AdLoader2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(ItemSeasonEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull AdLoader2 holder, int position) {
        if (!adsReady) {
            adsReady = true;
            if (context.getString(R.string.appodeal).equals(settingsManager.getSettings().getAdNetwork())) {
                com.appodeal.ads.Appodeal.initialize(activity, settingsManager.getSettings().getAppodealAppKey(),
                        com.appodeal.ads.Appodeal.REWARDED_VIDEO, new InitCallback("anime".equals(mediaType) ? 0 : 1));
            }
            loadAds();
        }
        holder.bind(episodes.get(position), position);
    }

    /**
     * For an unpaid user, loads what the list's ads need ahead of a tap: AppLovin's rewarded ad,
     * or AdMob's rewarded ad and interstitial, as the settings' network says.
     */
    final void loadAds() {
        if (androidx.appcompat.app.k0_2.h(authManager) == 1) {
            return;
        }
        String network = settingsManager.getSettings().getAdNetwork();
        if (context.getString(R.string.applovin).equals(network)) {
            rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinAdUnitId(), activity);
            rewardedAd.loadAd();
        } else if (context.getString(R.string.admob).equals(network)) {
            com.google.android.gms.ads.rewarded.RewardedAd.load(context, settingsManager.getSettings().getRewardedAdUnitId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            admobRewardedAd = ad;
                        }
                    });
            if (interstitialAd == null) {
                loadInterstitialAd();
            }
        }
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /** The ad listeners' way back to play an episode once their ad is over: its first link. */
    public static void handleItem(EpisodesAdapter adapter, StreamGroup episode) {
        adapter.playFirstLink(episode);
    }

    /** The same, under the name the rewarded and interstitial listeners call. */
    public static void startStream(EpisodesAdapter adapter, StreamGroup episode) {
        adapter.playFirstLink(episode);
    }

    /** The same, under the name the rewarded listeners of the other networks call. */
    public static void openStream(EpisodesAdapter adapter, StreamGroup episode) {
        adapter.playFirstLink(episode);
    }

    /** The same, under the name the closed-ad listener calls. */
    public static void playEpisodeDirect(EpisodesAdapter adapter, StreamGroup episode) {
        adapter.playFirstLink(episode);
    }

    /** Shows a list dialog (layout with a recyclerView and a close button) of the adapter's rows. */
    static android.app.Dialog showList(Context context, int layout, RecyclerView.Adapter<?> rows) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.setContentView(layout);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(rows);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /** The row tapped last, whose server list (the settings' playMode 1) CastRouteListener answers. */
    EpisodeHolder picked;

    /**
     * Plays the first link of the episode; an episode without links says so. With the settings'
     * playMode 1 its servers are listed instead, as the serie's rows do (SeasonsAdapter.playEpisode),
     * and CastRouteListener takes the pick.
     */
    final void playFirstLink(StreamGroup episode) {
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        if (settingsManager.getSettings().getPlayMode() == 1 && picked != null) {
            List<String> names = new ArrayList<>();
            for (StreamLink video : episode.getVideos()) names.add(video.getServer());
            app.ui.list.ServerAdapter adapter = new app.ui.list.ServerAdapter(names);
            android.app.Dialog dialog = showList(context, R.layout.custom_dialog, adapter);
            CastRouteListener route = new CastRouteListener(picked, episode, com.facebook.appevents.cloudbridge.b_2.b(context), 0);
            adapter.listener = index -> {
                dialog.dismiss();
                route.onServerSelected(index);
            };
            return;
        }
        StreamLink link = episode.getVideos().get(0);
        if (link.getType() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            context.startActivity(intent);
        } else if (link.getProvider() == 1) {
            linkResolver = new LinkResolver(context);
            progressDialog = new ProgressDialog(context, R.style.AlertDialogStyle2);
            progressDialog.setCancelable(false);
            linkResolver.callback = new ResolveListener(0, episode, this, episode.getVideos());
            progressDialog.setMessage("يرجى الإنتظار....");
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new CancelListener(this));
            progressDialog.show();
            linkResolver.resolve(link.getLink());
        } else {
            playLink(episode, link.getLink(), link);
        }
    }

    /** Starts the player on one link of the episode, with the series and season it belongs to. */
    public final void playLink(StreamGroup episode, String url, StreamLink link) {
        String title = "S" + (seasonNumber != null && seasonNumber.length() == 1 ? "0" : "") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        float vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
        PlaybackRequest request = PlaybackRequest.create(mediaId, subtitleLabel, seasonName, mediaType, title, url,
                episode.getStillPath(), null, episode.getId(), seasonNumber, String.valueOf(episode.getId()),
                episode.getStillPath(), episode.getEpisodeName(), seasonNumber, episode.getId(),
                String.valueOf(episode.getId()), accessLevel, link.getLinkType(), null, posterPath,
                episode.getSkipIntroFlag(), episode.getSkipIntroStart(), null, seriesName, vote,
                link.getReferer() != null ? link.getReferer() : referer, link.getUserAgent(), link.getDrm());
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Opens one link of the episode: in the user's video app when the settings ask for it. */
    public final void openLink(StreamGroup episode, String url, StreamLink link) {
        if (settingsManager.getSettings().getExternalPlayer() == 1) {
            AppUtils.startExternalPlayer(context, url, episode);
        } else {
            playLink(episode, url, link);
        }
    }

    /** A stream chosen in a dialog: played like any other link. */
    public final void loadStream(StreamGroup episode, String url, StreamLink link) {
        openLink(episode, url, link);
    }

    /** A server chosen in the server picker: played like any other link. */
    public final void handleServerChoice(StreamGroup episode, String url, StreamLink link) {
        openLink(episode, url, link);
    }

    /** Loads the next interstitial of the list (AdMob), kept until it is shown. */
    public final void loadInterstitialAd() {
        String unit = settingsManager.getSettings().getAdmobInterstitialId();
        InterstitialAd.load(context, unit, new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /**
     * The row of one episode. The ad and download listeners keep it and read the adapter under
     * the names {@code outer}, {@code adapter} and {@code owner}: all the same (a field outer
     * would clash with the one javac makes for the inner class).
     */
    public class AdLoader2 extends RecyclerView.ViewHolder {
        /** Result code the ad listeners compare with; no ad is pending while it is 0. */
        public static final int CODE = 0;
        public static final int VIEW_TYPE = 0;
        public static int viewType = 0;

        public final ItemSeasonEpisodeBinding binding;
        public final EpisodesAdapter outer;
        public final EpisodesAdapter adapter;
        public final EpisodesAdapter owner;

        public AdLoader2(ItemSeasonEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.outer = EpisodesAdapter.this;
            this.adapter = EpisodesAdapter.this;
            this.owner = EpisodesAdapter.this;
        }

        /** Shows the episode; a tap plays it, the download button offers its links. */
        final void bind(StreamGroup episode, int position) {
            binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getEpisodeName());
            binding.episodeOverview.setText(episode.getOverview());
            AppUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
            itemView.setOnClickListener(v -> onEpisodeClick(episode, position));
            binding.episodeDownload.setOnClickListener(new DownloadClickListener2(this, episode, position));
            // How far the user watched the episode on this device (DownloadProgressObserver).
            repository.fetchResume(String.valueOf(episode.getId()), settingsManager.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DownloadProgressObserver(this, episode));
        }

        /**
         * A tap on the row. A premium episode (the list's access level 1) plays at once only for a
         * paying user; anyone else gets the subscribe dialog when the settings let ads unlock,
         * else the subscription message. A free one plays, for an unpaid user after the web
         * pre-roll when the settings turn it on (AdWebViewCountdownTimer), or with AdMob's
         * interstitial shown over it when one is loaded (InterstitialCloseCallback loads the next).
         */
        public final void onEpisodeClick(StreamGroup episode, int position) {
            if (this instanceof EpisodeHolder) picked = (EpisodeHolder) this;
            boolean paid = androidx.appcompat.app.k0_2.h(authManager) == 1;
            if (!paid && accessLevel != null && accessLevel == 1) {
                if (settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                    showSubscribeDialog(episode, position);
                } else {
                    utils.ToastUtils.showSubscriptionRequired(context);
                }
            } else if (!paid && settingsManager.getSettings().getWebviewEnabled() == 1) {
                android.app.Dialog dialog = new android.app.Dialog(context);
                dialog.setContentView(R.layout.episode_webview);
                adTimer = new AdWebViewCountdownTimer(this, dialog, episode, position).start();
                dialog.show();
            } else {
                if (!paid && interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new InterstitialCloseCallback(this));
                    interstitialAd.show(activity);
                }
                play(episode, position);
            }
        }

        /**
         * With the settings' server dialog on, lists the episode's servers (as the movie, serie and
         * live TV screens do); the one picked plays, opens or is resolved (ads.QualitySelectionListener
         * kind 0). Otherwise its first link plays.
         */
        final void play(StreamGroup episode, int position) {
            if (settingsManager.getSettings().getServerDialogSelection() != 1 || episode.getVideos() == null || episode.getVideos().isEmpty()) {
                playFirstLink(episode);
                return;
            }
            android.app.Dialog[] list = new android.app.Dialog[1];
            list[0] = com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity.listServers(activity, episode.getVideos(),
                    index -> new ads.QualitySelectionListener(this, list[0], episode, context, position, 0).onServerSelected(index));
            list[0].findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(list[0], 0));
        }

        /** Watch an ad to play (watchRewardedAd), go pro, or close. */
        final void showSubscribeDialog(StreamGroup episode, int position) {
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                watchRewardedAd(episode, position);
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(1, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 1));
            dialog.show();
        }

        /**
         * Shows the rewarded ad of the network that the settings name (Appnext, AppLovin,
         * ironSource, Appodeal, Facebook's interstitial, else AdMob); its listener plays the
         * episode once it is watched or closed. Without a loaded AdMob ad the user is told so and
         * the next one is loaded.
         */
        final void watchRewardedAd(StreamGroup episode, int position) {
            String network = settingsManager.getSettings().getAdNetwork();
            if (context.getString(R.string.appnext).equals(network)) {
                com.appnext.ads.fullscreen.RewardedVideo video = new com.appnext.ads.fullscreen.RewardedVideo(context, settingsManager.getSettings().getAppnextPlacementId());
                video.loadAd();
                video.showAd();
                video.setOnAdLoadedCallback(new AdLoadedListener(0));
                video.setOnAdOpenedCallback(new AdOpenedListener(0));
                video.setOnAdClickedCallback(new AdClickedListener(0));
                video.setOnAdClosedCallback(new AdClosedListener(this, true, episode, position));
            } else if (context.getString(R.string.applovin).equals(network) && rewardedAd != null) {
                rewardedAd.showAd();
                rewardedAd.setListener(new RewardedAdCallback(this, true, episode, position));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                com.ironsource.mediationsdk.IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourceRewardedPlacement());
                com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(this, true, episode, position));
            } else if (context.getString(R.string.appodeal).equals(network)) {
                com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.REWARDED_VIDEO);
                com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(new RewardCallbacks(this, true, episode, position));
            } else if (context.getString(R.string.facebook).equals(network)) {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdCallback(this, ad, true, episode, position)).build());
            } else if (admobRewardedAd != null) {
                admobRewardedAd.show(activity, new UserRewardListener(this, true, episode, position));
                admobRewardedAd = null;
                loadAds();
            } else {
                Toast.makeText(context, R.string.details_ad_not_ready, Toast.LENGTH_SHORT).show();
                loadAds();
            }
        }

        /** Plays the episode (after the rewarded ad, for the reward listener). */
        public final void resolveItem(StreamGroup episode, int position) {
            playFirstLink(episode);
        }

        /** Plays the episode (after the rewarded ad). */
        public final void loadStream(StreamGroup episode, int position) {
            playFirstLink(episode);
        }

        /** Plays the episode (after the interstitial). */
        public final void playStream(StreamGroup episode, int position) {
            playFirstLink(episode);
        }

        /** Plays the episode (after the closed ad). */
        public final void playEpisodeAfterAd(StreamGroup episode, int position) {
            playFirstLink(episode);
        }

        /** Plays the episode (after the ad page's countdown). */
        public final void startStream(StreamGroup episode, int position) {
            playFirstLink(episode);
        }

        /** Plays one resolved link of the episode. */
        public final void playItem(int position, StreamGroup episode, StreamLink link, String url) {
            playLink(episode, url, link);
        }

        /** Casting finds no device here: the link plays on the phone. */
        public final void castItem(StreamGroup episode, CastSession session, String url) {
            playLink(episode, url, episode.getVideos().get(0));
        }

        /** The download button: downloads are switched off by the settings or offered. */
        public final void onDownloadClick(StreamGroup episode, int position) {
            if (settingsManager.getSettings().getEnableDownload() == 0) {
                Toast.makeText(context, R.string.download_disabled, Toast.LENGTH_SHORT).show();
            } else {
                showDownloadOptions(episode, position);
            }
        }

        /**
         * Lists the episode's servers; the one picked is downloaded (StreamChoiceCallback). One
         * without links says so.
         */
        public final void showDownloadOptions(StreamGroup episode, int position) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<servers.EpisodeServerItem> streams = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (StreamLink video : episode.getVideos()) {
                streams.add(new servers.EpisodeServerItem(video.getServer(), video.getLink()));
                names.add(video.getServer());
            }
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.setContentView(R.layout.custom_dialog_quality);
            RecyclerView servers = dialog.findViewById(R.id.recyclerView);
            servers.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
            app.ui.list.QualityAdapter adapter = new app.ui.list.QualityAdapter(names);
            adapter.listener = new StreamChoiceCallback(new ClickListener(), dialog, streams, episode, position);
            servers.setAdapter(adapter);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 0));
            dialog.show();
        }

        /**
         * Offers the picked server's link for download as the serie's rows do
         * (SeasonsAdapter.showDownloadOptions): ADM (ClickDispatcher2 0) and 1DM
         * (MultiClickListener 1) get a view intent of it, the app's own entry opens the
         * add-download dialog.
         */
        public final void startDownload(int position, StreamGroup episode, StreamLink link, String url) {
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.setContentView(R.layout.dialog_download_options);
            dialog.findViewById(R.id.withAdm).setOnClickListener(new ClickDispatcher2(EpisodesAdapter.this, url, episode, dialog, 0));
            dialog.findViewById(R.id.with1DM).setOnClickListener(new MultiClickListener(EpisodesAdapter.this, url, episode, dialog));
            dialog.findViewById(R.id.withApp).setOnClickListener(view -> {
                dialog.dismiss();
                addDownload(episode, link, url);
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }

        /** Opens the add-download dialog on the link, named after the episode. */
        final void addDownload(StreamGroup episode, StreamLink link, String url) {
            app.ui.callbacks.AddInitParams params = new app.ui.callbacks.AddInitParams();
            params.url = url;
            params.userAgent = link.getUserAgent() == null || link.getUserAgent().isEmpty() ? null : link.getUserAgent();
            params.fileName = (episode.getName() + " " + episode.getEpisodeNumber()).replaceAll("[^a-zA-Z0-9_-]", "");
            params.mediaName = episode.getName();
            app.ui.callbacks.AddDownloadDialog.newInstance(params).show(((FragmentActivity) context).getSupportFragmentManager(), "add_download_dialog");
        }

        /** A stream picker of this row; its listeners reach the row as {@code loader}. */
        public class ClickListener {
            public final AdLoader2 loader = AdLoader2.this;
        }
    }

    /** The row as the cast listener holds it: the same row. */
    public class EpisodeHolder extends AdLoader2 {
        public EpisodeHolder(ItemSeasonEpisodeBinding binding) {
            super(binding);
        }

        /** Casting finds no device here: the link plays on the phone. */
        public final void startCast(StreamGroup episode, CastSession session, String url) {
            castItem(episode, session, url);
        }

        /** Plays the link picked in the server list. */
        public final void playVideo(int type, StreamGroup episode, StreamLink link, String url) {
            playLink(episode, url, link);
        }
    }

    /** An action of the server picker that reaches back to the adapter. */
    public static class EpisodeActionHandler {
        public final EpisodesAdapter adapter;

        public EpisodeActionHandler(EpisodesAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * Receives the qualities of a resolved link: where the host offers a choice they are listed
     * and the one picked plays (StreamOptionCallback kind 0), else the first plays; an error says
     * to try another server. The progress dialog closes either way.
     */
    public static class ResolveListener implements LinkResolver.LinkResolverListener {
        public final int position;
        public final StreamGroup episode;
        public final EpisodesAdapter adapter;
        public final List links;

        public ResolveListener(int position, StreamGroup episode, EpisodesAdapter adapter, List links) {
            this.position = position;
            this.episode = episode;
            this.adapter = adapter;
            this.links = links;
        }

        @Override
        public void onLinksResolved(ArrayList<app.links.StreamLink> sources, boolean qualities) {
            if (adapter.progressDialog != null) {
                adapter.progressDialog.dismiss();
            }
            if (sources == null || sources.isEmpty()) {
                onError();
                return;
            }
            if (qualities) {
                List<String> names = new ArrayList<>();
                for (app.links.StreamLink source : sources) names.add(source.quality);
                app.ui.list.QualityAdapter qualityAdapter = new app.ui.list.QualityAdapter(names);
                android.app.Dialog dialog = showList(adapter.context, R.layout.custom_dialog_quality, qualityAdapter);
                StreamOptionCallback pick = new StreamOptionCallback(new EpisodeActionHandler(adapter), episode, sources, links, position, 0);
                qualityAdapter.listener = index -> {
                    dialog.dismiss();
                    pick.onServerSelected(index);
                };
                return;
            }
            adapter.playLink(episode, sources.get(0).url, (StreamLink) links.get(position));
        }

        @Override
        public void onError() {
            if (adapter.progressDialog != null) {
                adapter.progressDialog.dismiss();
            }
            Toast.makeText(adapter.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
        }
    }

    /** The same, for the resolve that a progress dialog follows. */
    public static class ProgressResolveListener extends ResolveListener {
        public ProgressResolveListener(int position, StreamGroup episode, EpisodesAdapter adapter, List links) {
            super(position, episode, adapter, links);
        }
    }

    /** The cancel button of the progress dialog: closes it; the resolve's result is dropped. */
    public static class CancelListener implements DialogInterface.OnClickListener {
        public final EpisodesAdapter adapter;

        public CancelListener(EpisodesAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            adapter.linkResolver.callback = null;
        }
    }

    /**
     * Adds the episodes of an answer after the ones shown (ChangeObserver kind 1), for the screen
     * given, with the dialog shown while a link resolves and the referer its links are asked with.
     */
    public void addLink(List<StreamGroup> more, Context context, android.app.Dialog loadingDialog, String referer) {
        this.context = context;
        this.episodes.addAll(more);
    }
}
