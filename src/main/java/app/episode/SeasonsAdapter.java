/*
 * Backs the episode list of one season. Each row shows an episode's poster, number and title, and
 * wires its play, download and action buttons. The first bind sets up the configured rewarded-ad
 * network and requests a Google rewarded ad. A detach resets that setup so it runs again. Playback
 * starts in EpisodeViewHolder.playEpisode, which picks a server chooser, an embed screen,
 * LinkResolver lookup behind the shared progressDialog, a Cast popup, or the local player.
 * Downloads go through onDownloadClick, showLinkChooser, showDownloadOptions and queueDownload.
 * Background work is added to disposables, and d() is called on it when the adapter leaves its
 * RecyclerView.
 */
package app.episode;

import binding.RowSeasonsBinding;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.b1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;

import ads.ActionClickListener;
import ads.QualitySelectionListener;
import app.callbacks.CallbackDispatcher;
import queue.QueueManager;
import app.util.AppSettings;
import utils.AppUtils;
import utils.ToastUtils;
import common.ViewAnimator;
import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import dialogs.DialogUtils;
import app.dispatch.DispatchingCallback;
import app.ui.callbacks.AddDownloadDialog;
import app.ui.callbacks.AddInitParams;
import media.DownloadItem;
import entities.DownloadRequest;
import media.MediaItem2;
import app.ui.listeners.ChangeObserver;
import app.ui.DialogActionListener;
import app.ui.listeners.InitCallback;
import app.ui.listeners.NoOpUnityAdsLoadListener;
import listeners.LinkOptionClickListener;
import app.ui.list.QualityAdapter;
import app.ui.list.ServerAdapter;
import logging.AppLogger;
import playback.PlaybackRequest;
import prefs.PrefKeys;
import repository.AdsConfig;
import app.resolver.LinkResolver;
import selection.LinkSelectionListener;
import streams.StreamGroup;
import streams.StreamLink;
import tasks.ErrorClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeasonsAdapter extends RecyclerView.Adapter {
    public final AdsConfig episodeRepository;
    public final AdSettings settingsProvider;
    public final AdConfig accountStore;
    public final SharedPreferences preferences;
    public final Context context;
    public final String mediaId;
    public final String seriesName;
    public final String seasonNumber;
    public final String imageUrl;
    public final String title;
    public final String seriesId;
    public final String referrer;
    public final int episodeId;
    public final MediaItem2 movieInfo;
    public final int animDuration;
    public final String language;
    public final AdConfigProvider configProvider;
    /**
     * Holds the work started by queueDownload and playInPlayer, so onDetachedFromRecyclerView can
     * end all of it with one d() call.
     */
    public final bk.a_2 disposables = new bk.a_2();
    /**
     * Highest position animated so far. Starting at -1 lets row 0 animate on the first bind. Rows
     * scrolled back into view at or below this value are not animated again.
     */
    public int lastBoundPosition = -1;

    /**
     * context is the activity passed in. Later code casts it to SerieDetailsActivity or
     * FragmentActivity, so the adapter must be created with that activity.
     */
    public SeasonsAdapter(String mediaId, String seasonNumber, String seriesName, String seriesId,
                           SharedPreferences preferences, AdConfig accountStore,
                           AdSettings settingsProvider, AdsConfig episodeRepository,
                           String title, int episodeId, AdConfigProvider configProvider,
                           SerieDetailsActivity activity, String imageUrl, MediaItem2 movieInfo,
                           String language, String referrer) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seriesName = seriesName;
        this.preferences = preferences;
        this.accountStore = accountStore;
        this.settingsProvider = settingsProvider;
        this.seriesId = seriesId;
        this.title = title;
        this.episodeId = episodeId;
        this.configProvider = configProvider;
        this.episodeRepository = episodeRepository;
        this.imageUrl = imageUrl;
        this.context = activity;
        this.movieInfo = movieInfo;
        // Fixed duration value handed to ViewAnimator for every row entry animation.
        this.animDuration = 2;
        this.language = language;
        this.referrer = referrer;
    }

    /**
     * Not assigned in this class. While it is null, getItemCount reports zero rows, so no bind
     * reads it.
     */
    public List<StreamGroup> episodes;
    public boolean adsLoaded = false;
    /**
     * Guards the one-time ad setup in onBindViewHolder. Both detach callbacks set it back to
     * false, so setup runs again on the next bind after either one.
     */
    public boolean adsInitialized = false;
    public RewardedVideo appnextAd;
    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinAd;
    public CountDownTimer countDownTimer;
    public DownloadItem pendingDownload;
    public DownloadRequest downloadItem;
    /**
     * Shared between playEpisode and the LinkResolver callbacks, which may run in other classes.
     * Every dismiss checks it for null, because nothing here creates it before a resolve starts.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced by a new LinkResolver each time playEpisode resolves a provider-1 link. Its
     * callback is assigned before resolve() is called.
     */
    public LinkResolver linkFetcher;

    @Override
    public final int getItemCount() {
        if (episodes != null) {
            return episodes.size();
        }
        return 0;
    }

    /**
     * Requests one rewarded ad with the configured unit id, and only when none is held. A failed
     * load resets rewardedAd to null, so a later call tries again. A success stores the ad.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, settingsProvider.getConfig().getRewardedAdUnitId(), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void showLinkChooser(StreamGroup group, List<StreamLink> links) {
        int size = links.size();
        String[] linkNames = new String[size];
        int index = 0;
        for (int i = 0; i < links.size(); i++) {
            linkNames[i] = links.get(i).getName();
        }
        Dialog dialog = new Dialog(context);
        RecyclerView recyclerView = (RecyclerView) DialogUtils.setupAndFind(0,
                androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog, false), dialog,
                R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList labelList = new ArrayList<>(size);
        String label;
        // Reads linkNames[index] for every index below size, with the helper call giving the next
        // index. labelList is then wrapped read-only for ServerAdapter.
        for (; index < size; index = androidx.recyclerview.widget.g_2.c(label, labelList, label, index, 1)) {
            label = linkNames[index];
        }
        List labels = Collections.unmodifiableList(labelList);
        ServerAdapter serverAdapter = new ServerAdapter(labels);
        recyclerView.setAdapter(serverAdapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        serverAdapter.listener = new LinkSelectionListener(2, this, links, group);
        dialog.show();
    }

    /**
     * Download mode 1 uses the primary links and shows a toast when there are none. Any other mode
     * uses the regular links and, when those are missing, opens a dialog with the same message.
     * For example, mode 0 with empty regular links opens the dialog even if primary links exist.
     */
    public static void onDownloadClick(SeasonsAdapter adapter, StreamGroup episode) {
        if (adapter.settingsProvider.getConfig().getDownloadMode() == 1) {
            if (episode.getPrimaryLinks() != null && !episode.getPrimaryLinks().isEmpty()) {
                adapter.showLinkChooser(episode, episode.getPrimaryLinks());
            } else {
                ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            }
        } else if (episode.getLinks() != null && !episode.getLinks().isEmpty()) {
            adapter.showLinkChooser(episode, episode.getLinks());
        } else {
            String msg = adapter.context.getString(R.string.about_no_stream_download);
            Dialog dialog = new Dialog(adapter.context);
            // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which the
            // next line keeps.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_about_no_download_episode);
            dialog.setCancelable(true);
            WindowManager.LayoutParams dialogParams = android.support.v4.media.a_2.d(0, dialog.getWindow());
            android.support.v4.media.b_2.m(dialog, dialogParams);
            // -2 is WRAP_CONTENT for both sides. The params are applied only after show(), once
            // the dialog window is laid out.
            dialogParams.width = -2;
            dialogParams.height = -2;
            TextView message = dialog.findViewById(R.id.download_message);
            message.setText(msg);
            // Both buttons only dismiss, so this dialog is purely informational.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(dialogParams);
        }
    }

    /**
     * Opens a dialog at the bottom of the screen (gravity 80 is Gravity.BOTTOM, -1 is
     * MATCH_PARENT) with three targets. Two rows go to external downloaders, through listeners
     * built with the constants 3 and 4. The in-app row queues the resolved link itself.
     */
    public final void showDownloadOptions(StreamGroup group, String link, StreamLink streamLink) {
        Dialog dialog = new Dialog(this.context);
        WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_download_options, false));
        android.support.v4.media.b_2.m(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        LinearLayout adm = (LinearLayout) dialog.findViewById(R.id.withAdm);
        LinearLayout app = (LinearLayout) dialog.findViewById(R.id.withApp);
        LinearLayout oneDM = (LinearLayout) dialog.findViewById(R.id.with1DM);
        adm.setOnClickListener(new app.ui.dialogs.ActionClickListener(this, link, group, dialog, 3));
        oneDM.setOnClickListener(new LinkOptionClickListener(this, link, group, dialog, 4));
        // The in-app choice needs streamLink, because queueDownload copies its user agent and
        // title into the download parameters.
        app.setOnClickListener((v) -> {
            this.queueDownload(group, link, streamLink);
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setAttributes(params);

        dialog.findViewById(R.id.bt_close).setOnClickListener((view) -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public final void queueDownload(StreamGroup episode, String link, StreamLink streamLink) {
        // The S0 prefix is fixed and the episode number is used as given. Season 2, episode 5,
        // named Pilot, gives S02E5 : Pilot, and season 12 gives S012E5 : Pilot.
        String fileName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fContainer = activity.getSupportFragmentManager();
        // A dialog already registered under this tag is reused, and no second one is shown.
        // downloadItem below is still rebuilt either way.
        AddDownloadDialog frag = ((AddDownloadDialog) fContainer.findFragmentByTag("add_download_dialog"));
        if (frag == null) {
            AddInitParams initParams;

            Intent intent = activity.getIntent();
            // Parameters the activity was started with take priority. Every field below is filled
            // only while it is still null, so values from init_params are kept.
            initParams = intent != null ? ((AddInitParams) intent.getParcelableExtra("init_params")) : null;
            if (initParams == null) {
                initParams = new AddInitParams();
            }

            String mediaName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            String dirName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getEpisodeName();
            app.settings.AppSettings settingsDb = app.util.AppUtilsKt.getHttpClient(context);
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            if (initParams.url == null) {
                initParams.url = link;
            }
            if (initParams.fileName == null) {
                // Keeps only ASCII letters, digits, underscore and hyphen. For example,
                // S02E5_Pilot Part 1 becomes S02E5_PilotPart1, and a name in a non-Latin script
                // leaves just the S02E5_ prefix.
                initParams.fileName = dirName.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            if (initParams.mediaSubtitle == null) {
                initParams.mediaSubtitle = "1";
            }
            // User agent and title are copied from the chosen link only when it has a non-empty
            // value and the parameters lack one.
            if ((streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) && initParams.userAgent == null) {
                initParams.userAgent = streamLink.getUserAgent();
            }

            if ((streamLink.getTitle() != null && !streamLink.getTitle().isEmpty()) && initParams.title == null) {
                initParams.title = streamLink.getTitle();
            }

            if (initParams.mediaId == null) {
                initParams.mediaId = String.valueOf(episode.getId());
            }
            if (initParams.mediaName == null) {
                // The display name joins the movie title with the season and episode label, for
                // example Show : S01E3 : Name.
                initParams.mediaName = movieInfo.getTitle() + " : " + mediaName;
            }

            if (initParams.mediabackdrop == null) {
                initParams.mediabackdrop = episode.getImageUrl();
            }
            if (initParams.dirPath == null) {
                // The save location comes from app settings as a path string and is stored as a
                // Uri.
                initParams.dirPath = Uri.parse(settingsDb.getSaveDownloadsPath());
            }
            if (initParams.retry == null) {
                // Each preference falls back to a default when unset: retry on, replace off,
                // unmetered-only off, one piece.
                initParams.retry = settings.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            }
            if (initParams.replaceFile == null) {
                initParams.replaceFile = settings.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            }
            if (initParams.unmeteredConnectionsOnly == null) {
                initParams.unmeteredConnectionsOnly = settings.getBoolean(context.getString(R.string.add_download_unmetered_only_flag),false);
            }
            if (initParams.numPieces == null) {
                initParams.numPieces = settings.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }

            frag = AddDownloadDialog.newInstance(initParams);
            frag.show(fContainer, "add_download_dialog");
        }

        // Rebuilt on every call. Where a setter runs twice, the later value wins, so the poster
        // URL ends up as movieInfo's poster and not the episode title.
        downloadItem = new DownloadRequest(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getImageUrl(), fileName, "");
        downloadItem.setDownloadId(String.valueOf(episode.getId()));
        downloadItem.setImageUrl(imageUrl);
        downloadItem.setTitle(fileName);
        downloadItem.setDescription(fileName);
        downloadItem.setFileUrl(episode.getImageUrl());
        downloadItem.episodeNumber = episode.getEpisodeNumber();
        downloadItem.serieName = seriesName;
        downloadItem.sourceType = 0;
        downloadItem.downloadType = "1";
        downloadItem.setMediaId(mediaId);
        downloadItem.episodeId = String.valueOf(episode.getId());
        downloadItem.episodeName = episode.getEpisodeName();
        downloadItem.currentEpisodeId = String.valueOf(episode.getId());
        downloadItem.parentId = mediaId;
        downloadItem.parentName = title;
        downloadItem.setPosterUrl(episode.getTitle());
        downloadItem.seasonNumber = seasonNumber;
        downloadItem.serieName = seriesName;
        downloadItem.seriesId = seriesId;
        downloadItem.setReferrer(referrer);
        downloadItem.setEpisodeIndex(episodeId);
        downloadItem.setFileSize(episode.getSize());
        downloadItem.setRank(episode.getRank());
        downloadItem.setSeasonId(episode.getSeasonId());
        downloadItem.language = language;
        downloadItem.setPosterUrl(movieInfo.getPosterUrl());
        // The background work built around ErrorClickListener, with the constant 5, is added to
        // disposables, so a detach from the RecyclerView reaches it too.
        ErrorClickListener errorListener = new ErrorClickListener(this, 5);
        fk.c_2 disposable = new gk.a_2(errorListener).d(qk.a_2.b).a();
        disposables.c(disposable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView attaches the row view itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSeasonsBinding binding = RowSeasonsBinding.inflate(layoutInflater, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
        // Reads the list through the holder's outer adapter, which is this same instance.
        StreamGroup episode = episodeHolder.getOuter().episodes.get(position);
        // A missing image is replaced by the configured default poster and written back into the
        // episode, so the poster load and the download entry below both see it.
        if (episode.getImageUrl() == null) {
            episode.setImageUrl(settingsProvider.getConfig().getDefaultPoster());
        }
        // Ad networks are checked in order and the first match wins. Appnext and AppLovin are
        // matched by direct name comparison, and the rest go through AdNetworkCheck. The flag is
        // set whether or not any network matched.
        if (!adsInitialized) {
            String adsType = settingsProvider.getConfig().getAdNetwork();
            if (context.getString(R.string.appnext).equals(adsType)) {
                appnextAd = new RewardedVideo(context, settingsProvider.getConfig().getAppnextPlacementId());
                appnextAd.loadAd();
                appnextAd.setOnAdLoadedCallback(new app.ui.AdLoadedListener(3));
                appnextAd.setOnAdErrorCallback(new app.ui.NoOpAdErrorListener(1));
            } else if (context.getString(R.string.applovin).equals(adsType)) {
                // MaxRewardedAd needs an activity, so context is cast to SerieDetailsActivity
                // here.
                applovinAd = MaxRewardedAd.getInstance(settingsProvider.getConfig().getApplovinAdUnitId(), (SerieDetailsActivity) context);
                applovinAd.loadAd();
            } else if (com.applovin.exoplayer2.l.AdNetworkCheck.isProvider(settingsProvider, context.getString(R.string.appnext))) {
                Appnext.init(context);
            } else if (com.applovin.exoplayer2.l.AdNetworkCheck.isProvider(settingsProvider, context.getString(R.string.appodeal))) {
                // Appodeal is started only when an app key is configured. Without one, this
                // network is skipped silently.
                if (settingsProvider.getConfig().getAppodealAppKey() != null) {
                    Appodeal.initialize((SerieDetailsActivity) context, settingsProvider.getConfig().getAppodealAppKey(), 128, new InitCallback(1));
                }
            } else if (com.applovin.exoplayer2.l.AdNetworkCheck.isProvider(settingsProvider, context.getString(R.string.unityads))) {
                UnityAds.load(settingsProvider.getConfig().getUnityPlacementId(), new NoOpUnityAdsLoadListener());
            }
            adsInitialized = true;
            // Closes the screen while the stored value still equals the default one
            if (preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                ((SerieDetailsActivity) context).finish();
            }
            // Requested regardless of which network matched above, and still after finish() was
            // called.
            loadRewardedAd();
        }

        // Rebuilt for every bound row, so after scrolling it describes the last bound episode.
        // Title X, season 1, episode 3 named Y gives X : S01E3 : Y.
        downloadItem = new DownloadRequest(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getImageUrl(), title + " : " + "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName(), episode.getMediaKey());
        RowSeasonsBinding binding = episodeHolder.binding;
        AppUtils.loadImage(context, binding.posterImage, episode.getImageUrl());
        binding.episodeNumber.setText(episode.getEpisodeNumber());
        binding.episodeName.setText(episode.getTitle());
        // Display mode 1 watches live reward data per episode. The previous observer is removed
        // first, because a recycled holder would otherwise keep reacting to its old episode.
        if (settingsProvider.getConfig().getDisplayMode() == 1) {
            if (episodeHolder.boundLiveData != null) {
                episodeHolder.boundLiveData.removeObserver(episodeHolder.boundObserver);
            }
            episodeHolder.boundObserver = new ChangeObserver(5, episodeHolder, episode);
            episodeHolder.boundLiveData = episodeRepository.getRewardLiveData(episode.getId());
            // The observer is tied to the activity's lifecycle, so it stops delivering when that
            // activity is destroyed.
            episodeHolder.boundLiveData.observe((SerieDetailsActivity) context, episodeHolder.boundObserver);
        } else {
            // Any other mode runs a one-shot query for the episode id and the configured ad unit
            // id, and InfoListener receives the result for this holder.
            episodeRepository.getRewardSingle(String.valueOf(episode.getId()), settingsProvider.getConfig().adUnitId).g(qk.a_2.b)
                    .e(zj.b_2.a())
                    .c(new InfoListener(episodeHolder, episode));
        }
        ImageView playButton = binding.playButton;
        // Availability 0 only swaps the icon. The click listener is still attached below.
        if (settingsProvider.getConfig().getPosterAvailability() == 0) {
            playButton.setImageResource(R.drawable.ic_notavailable);
        }
        // All three buttons get listeners bound to this holder, episode and position. The trailing
        // constant tells apart the two ActionClickListener roles.
        playButton.setOnClickListener(new ActionClickListener(episodeHolder, episode, position, 1));
        episodeHolder.binding.downloadButton.setOnClickListener(new MiniPlayClickListener(episodeHolder, episode, position, 0));
        episodeHolder.binding.actionButton.setOnClickListener(new ActionClickListener(episodeHolder, episode, position, 0));
        View itemView = episodeHolder.itemView;
        // Animates a row only the first time its position is reached going down. For example,
        // after rows 0 to 5 have shown, rebinding row 3 skips the animation.
        if (position > lastBoundPosition) {
            ViewAnimator.animate(itemView, -1, animDuration);
            lastBoundPosition = position;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ends the work gathered in disposables and clears the ad flag, so a reattached adapter
        // repeats the ad setup.
        disposables.d();
        adsInitialized = false;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any row leaving the window clears the flag, so ad setup and loadRewardedAd run again on
        // the next bind, which can happen many times while scrolling.
        adsInitialized = false;
    }

    /**
     * Row holder that keeps its binding and the LiveData and observer pair it currently watches.
     * It also carries the playback, cast and subscription actions started from the row's buttons.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder
    {
        public static final int DEFAULT_OFFSET = 0;
        public final RowSeasonsBinding binding;
        /**
         * Kept with boundObserver so onBindViewHolder can detach the old observer before a
         * recycled holder watches a new episode.
         */
        private LiveData boundLiveData;
        private Observer boundObserver;
        /** The adapter of this row, which the row's listeners read. */
        public final SeasonsAdapter adapter = SeasonsAdapter.this;

        public EpisodeViewHolder(RowSeasonsBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
        }
        public SeasonsAdapter getOuter() {
            return SeasonsAdapter.this;
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(StreamGroup currentItem, int position) {
            // The Cast session is read up front, so both the chooser listener and the direct cast
            // branch use the same value, which may be null.
            SessionManager sessionManager = CastContext.getSharedInstance().getSessionManager();
            CastSession castSession = sessionManager.getCurrentCastSession();
            int index = 0;
            if (getOuter().settingsProvider.getConfig().getPlayMode() == 1) {
                int size = currentItem.getLinks().size();
                String[] linkNames = new String[size];
                for (int i = 0; i < currentItem.getLinks().size(); i++) {
                    linkNames[i] = ((StreamLink) currentItem.getLinks().get(i)).getName();
                }
                Dialog customDialog = new Dialog(getOuter().context);
                customDialog.setContentView(R.layout.custom_dialog);
                // Back and outside taps do not close this chooser. bt_close dismisses it.
                customDialog.setCancelable(false);
                RecyclerView recyclerView = (RecyclerView) DialogUtils.setupAndFind(0, customDialog.getWindow(), customDialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getOuter().context));
                ArrayList labelList = new ArrayList<>(size);
                String label;
                for (; index < size; index = androidx.recyclerview.widget.g_2.c(label, labelList, label, index, 1)) {
                    label = linkNames[index];
                }
                List canonicalAddArray = Collections.unmodifiableList(labelList);
                ServerAdapter adapter = new ServerAdapter(canonicalAddArray);
                recyclerView.setAdapter(adapter);
                customDialog.findViewById(R.id.bt_close).setOnClickListener(v -> customDialog.dismiss());
                // The chosen server is handled by EpisodeItemClickListener, with the position,
                // episode, this holder and the cast session captured at open time.
                adapter.listener = new EpisodeItemClickListener(position, currentItem, this, castSession);
                customDialog.show();
            } else {
                if (((StreamLink) currentItem.getLinks().get(0)).getTitle() != null && !((StreamLink) currentItem.getLinks().get(0)).getTitle().isEmpty()) {
                    // Title and user agent go into static AppSettings fields for later readers.
                    // Null or empty values leave the previous ones in place.
                    AppSettings.streamTitle = ((StreamLink) currentItem.getLinks().get(0)).getTitle();
                }

                if (((StreamLink) currentItem.getLinks().get(0)).getUserAgent() != null && !((StreamLink) currentItem.getLinks().get(0)).getUserAgent().isEmpty()) {
                    AppSettings.streamUserAgent = ((StreamLink) currentItem.getLinks().get(0)).getUserAgent();
                }
                if (((StreamLink) currentItem.getLinks().get(0)).getType() == 1) {
                    Intent intent = new Intent(getOuter().context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) currentItem.getLinks().get(0)).getUrl());
                    getOuter().context.startActivity(intent);
                } else {
                    if (((StreamLink) currentItem.getLinks().get(0)).getProvider() == 1) {
                        // A fresh resolver per lookup, so a callback set here cannot be
                        // overwritten by an older request's setup.
                        getOuter().linkFetcher = new LinkResolver(getOuter().context);
                        if (getOuter().settingsProvider.getConfig().getCastAppId() != null) {
                            android.support.v4.media.session.g_2.k(getOuter().settingsProvider);
                        }
                        // The wait dialog cannot be closed by back or outside taps. The negative
                        // button set below is its way out.
                        getOuter().progressDialog = new ProgressDialog(getOuter().context, R.style.AlertDialogStyle2);
                        getOuter().progressDialog.setCancelable(false);
                        // One-element array, so the anonymous callback and the cancel button share
                        // a mutable flag. Once cancel sets it, a late result returns before
                        // touching any UI.
                        final boolean[] cancelled = {false};
                        // Assigned before resolve() is called further down.
                        getOuter().linkFetcher.callback = new LinkResolver.LinkResolverListener() {
                            @Override
                            public void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean isMultiQuality) {
                                if (cancelled[0]) {
                                    return;
                                }
                                try {
                                    if (getOuter().progressDialog != null) {
                                        getOuter().progressDialog.dismiss();
                                    }
                                } catch (IllegalArgumentException e) {
                                }

                                int qualityIndex = 0;
                                // Several qualities open a picker, and QualitySelectionListener,
                                // built with this callback, the dialog, the episode, the links,
                                // the position and the constant 1, handles the choice.
                                if (isMultiQuality) {
                                    if (links != null && !links.isEmpty()) {
                                        int size = links.size();
                                        String[] linkNames = new String[size];
                                        for (int i = 0; i < links.size(); i++) {
                                            linkNames[i] = links.get(i).name;
                                        }

                                        Dialog customDialog = new Dialog(getOuter().context);
                                        RecyclerView recyclerView = (RecyclerView) DialogUtils.setupAndFind(0,
                                                androidx.fragment.app.i_2.c(customDialog, R.layout.custom_dialog_quality,
                                                false), customDialog, R.id.recyclerView);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getOuter().context));
                                        ArrayList labelList = new ArrayList<>(size);
                                        String label;
                                        // Walks linkNames up to size, with the helper call giving
                                        // the next index, and then freezes labelList for
                                        // QualityAdapter.
                                        for (; qualityIndex < size; qualityIndex = androidx.recyclerview.widget.g_2.c(label, labelList, label, qualityIndex, 1)) {
                                            label = linkNames[qualityIndex];
                                        }
                                        List canonicalAddArray = Collections.unmodifiableList(labelList);
                                        QualityAdapter adapter = new QualityAdapter(canonicalAddArray);
                                        recyclerView.setAdapter(adapter);
                                        customDialog.findViewById(R.id.bt_close).setOnClickListener(v -> customDialog.dismiss());
                                        adapter.listener = new QualitySelectionListener(this, customDialog, currentItem, links, position, 1);
                                        customDialog.show();
                                    } else {
                                        Toast.makeText(getOuter().context, "NULL", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    // Skip-ads 0 gives allowAds 1, and any other value gives 0.
                                    int allowAds = getOuter().settingsProvider.getConfig().getSkipAds() == 0 ? 1 : 0;
                                    androidx.appcompat.app.k0_2.h(getOuter().accountStore);
                                    // The second operand is always zero, so playback goes through playInPlayer
                                    if ((allowAds & (1 == 1 ? 0 : 1)) != 0) {
                                        AppUtils.startDownload(getOuter().context, links.get(0).url, currentItem);
                                    } else {
                                        // Plays the first resolved URL, but passes the episode's
                                        // first StreamLink for its title, user agent, subtitles
                                        // and headers.
                                        playInPlayer(position, currentItem, (StreamLink) currentItem.getLinks().get(0), links.get(0).url);
                                    }

                                }

                            }

                            @Override
                            public void onError() {
                                try {
                                    if (getOuter().progressDialog != null) {
                                        getOuter().progressDialog.dismiss();
                                    }
                                } catch (IllegalArgumentException ignored) {
                                }
                                Toast.makeText(getOuter().context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
                            }
                        };
                        getOuter().progressDialog.setMessage("يرجى الإنتظار....");
                        // The negative button sets the cancel flag before dismissing, so a result
                        // that arrives later is dropped.
                        getOuter().progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelled[0] = true;
                                if (getOuter().progressDialog != null) {
                                    getOuter().progressDialog.dismiss();
                                }
                            }
                        });
                        // Shown before resolve() starts, so the user can cancel a slow lookup.
                        getOuter().progressDialog.show();
                        getOuter().linkFetcher.resolve(((StreamLink) currentItem.getLinks().get(0)).getUrl());
                    } else if (null != castSession && castSession.isConnected()) {
                        String url = ((StreamLink) currentItem.getLinks().get(0)).getUrl();
                        showCastQueuePopup(currentItem, castSession, url);
                    } else {
                        // Same ad rule as in the resolver callback, applied to the unresolved
                        // link.
                        int allowAds = getOuter().settingsProvider.getConfig().getSkipAds() == 0 ? 1 : 0;
                        androidx.appcompat.app.k0_2.h(getOuter().accountStore);
                        // The second operand is always zero, so playback goes through playInPlayer
                        if ((allowAds & (1 == 1 ? 0 : 1)) != 0) {
                            AppUtils.startDownload(getOuter().context, ((StreamLink) currentItem.getLinks().get(0)).getUrl(), currentItem);
                        } else {
                            String url = ((StreamLink) currentItem.getLinks().get(0)).getUrl();
                            playInPlayer(position, currentItem, (StreamLink) currentItem.getLinks().get(0), url);
                        }
                    }
                }
            }
        }

        /**
         * Builds Cast MediaInfo for the link and offers queue actions in a popup at the row's
         * anchor view. A one-character season gets a leading zero: title T, season 3, episode 7
         * named N gives T : S03E7 : N, while season 12 stays S12.
         */
        public final void showCastQueuePopup(StreamGroup episode, CastSession castSession, String link) {
            String mediaName = episode.getEpisodeName();
            String mediaImage = episode.getImageUrl();
            String mediaTitle = getOuter().title + " : " + "S" + (getOuter().seasonNumber != null && getOuter().seasonNumber.length() == 1 ? "0" : "") + getOuter().seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            // 1 is MediaMetadata.MEDIA_TYPE_MOVIE. The title and subtitle keys below are the Cast
            // metadata constants written out.
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", mediaTitle);
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", mediaName);
            // The episode image is parsed here and must not be null.
            metadata.addImage(new WebImage(Uri.parse(mediaImage)));
            ArrayList<MediaTrack> mediaTracks = new ArrayList<>();

            // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED. The track list stays empty, so no
            // subtitle tracks are sent.
            MediaInfo mediaInfo = (new MediaInfo.Builder(link)).setStreamType(1).setMetadata(metadata).setMediaTracks(mediaTracks).build();
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote client there is nothing to queue on, so the method logs and returns
            // before any popup is built.
            if (null == remoteMediaClient) {
                AppLogger.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            QueueManager queueManager = QueueManager.getInstance(getOuter().context);
            b1_2 popup = new b1_2(getOuter().context, binding.anchor);
            // The full queue menu appears only for an attached queue with items. A detached or
            // empty queue gets the reduced menu.
            if (!queueManager.detachedQueue && queueManager.getCount() != 0) {
                popup.a().inflate(R.menu.popup_add_to_queue, popup.b);
            } else {
                popup.a().inflate(R.menu.detached_popup_add_to_queue, popup.b);
            }
            // DispatchingCallback, built with the constant 3, receives menu taps together with the
            // media info and remote client.
            popup.e = new DispatchingCallback(3, this, mediaInfo, remoteMediaClient);
            popup.b();
        }

        /**
         * Starts the player activity with a PlaybackRequest and the movie, then records the played
         * episode in pendingDownload and hands it to background work through CallbackDispatcher.
         */
        public final void playInPlayer(int position, StreamGroup currentItem, StreamLink streamLink, String epLink) {
            if (streamLink.getTitle() != null && !streamLink.getTitle().isEmpty()) {
                // Title and user agent are written to the shared config only when non-empty, so
                // earlier values remain otherwise.
                getOuter().settingsProvider.getConfig().setStreamTitle(streamLink.getTitle());
            }

            if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
                getOuter().settingsProvider.getConfig().setStreamUserAgent(streamLink.getUserAgent());
            }
            String serieName = getOuter().seriesName;
            Integer mediaIndex = androidx.appcompat.app.k0_2.i(currentItem);
            String episodeName = currentItem.getEpisodeName();
            String episodeNumber = String.valueOf(currentItem.getId());
            String episodeIdValue = String.valueOf(currentItem.getId());
            String episodeImage = currentItem.getImageUrl();
            String mediaName = getOuter().seasonNumber;
            // One-character seasons get a leading zero: season 1, episode 4 named N gives S01E4 :
            // N, and a null season prints as Snull.
            String mediaTitle = "S" + (mediaName != null && mediaName.length() == 1 ? "0" : "") + mediaName + "E" + currentItem.getEpisodeNumber() + " : " + currentItem.getEpisodeName();
            // A null or non-numeric rating gives 0.
            float rating = 0.0f;
            // A rating of 7.5 parses to 7.5f, while N/A or null leaves 0.
            String ratingText = currentItem.getRating();
            if (ratingText != null) {
                try {
                    rating = Float.parseFloat(ratingText);
                } catch (NumberFormatException e) {
                    rating = 0.0f;
                }
            }
            Intent intent = new Intent(getOuter().context, EasyPlexMainPlayer.class);
            Integer episodePosition = position;
            // Rank and season id are unboxed here, so both must be non-null for the intent to be
            // built.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(getOuter().mediaId, null, null, "1", mediaTitle, epLink, episodeImage, null, mediaIndex, mediaName, episodeIdValue, serieName,
                    episodeName, getOuter().seriesId, episodePosition, episodeNumber, Integer.valueOf(getOuter().episodeId), streamLink.getHls(), getOuter().referrer,
                    getOuter().imageUrl, currentItem.getRank().intValue(), currentItem.getSeasonId().intValue(), getOuter().language, getOuter().title, rating, streamLink.getSubtitleUrl(), streamLink.getHeaderValue(), streamLink.getDrm()));
            intent.putExtra("movie", getOuter().movieInfo);
            getOuter().context.startActivity(intent);
            // Replaced on every play, after the player has already been started. appId is set only
            // when the account has an id.
            getOuter().pendingDownload = new DownloadItem(getOuter().mediaId, getOuter().mediaId, getOuter().imageUrl, mediaTitle, "", "");
            if (getOuter().accountStore.getAccount().getId() != null) {
                getOuter().pendingDownload.appId = String.valueOf(getOuter().accountStore.getAccount().getId());
            }
            getOuter().pendingDownload.setRating(rating);
            getOuter().pendingDownload.mediaName = getOuter().title;
            getOuter().pendingDownload.setImageUrl(getOuter().imageUrl);
            getOuter().pendingDownload.setTitle(mediaTitle);
            getOuter().pendingDownload.setFileUrl(currentItem.getImageUrl());
            getOuter().pendingDownload.episodeNumber = currentItem.getEpisodeNumber();
            getOuter().pendingDownload.serieName = serieName;
            getOuter().pendingDownload.type = "1";
            getOuter().pendingDownload.setMediaId(getOuter().mediaId);
            getOuter().pendingDownload.position = position;
            getOuter().pendingDownload.episodeId = String.valueOf(currentItem.getId());
            getOuter().pendingDownload.episodeName = currentItem.getEpisodeName();
            getOuter().pendingDownload.currentEpisodeId = String.valueOf(currentItem.getId());
            getOuter().pendingDownload.parentId = getOuter().mediaId;
            getOuter().pendingDownload.seasonNumber = mediaName;
            getOuter().pendingDownload.seriesId = getOuter().seriesId;
            getOuter().pendingDownload.setReferrer(getOuter().referrer);
            getOuter().pendingDownload.setEpisodeIndex(getOuter().episodeId);
            // CallbackDispatcher, built with the constant 10, drives the background work for this
            // entry, which is added to disposables so a detach can end it.
            CallbackDispatcher downloadInserter = new CallbackDispatcher(this, 10);
            fk.c_2 disposable = new gk.a_2(downloadInserter).d(qk.a_2.b).a();
            getOuter().disposables.c(disposable);
        }

        /**
         * Opens a full-size dialog at the bottom (gravity 80, -1 is MATCH_PARENT). Watching ads is
         * handled by WatchAdsClickListener with withAd and the episode. The go-pro link is handled
         * by DialogActionListener with the constant 9. The params are applied after show().
         */
        public final void showSubscribeDialog(int position, StreamGroup episode, boolean withAd) {
            Dialog dialog = new Dialog(getOuter().context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_subscribe, false));
            android.support.v4.media.b_2.m(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
            watchAds.setOnClickListener(new WatchAdsClickListener(this, episode, position, withAd, dialog));
            View goPro = dialog.findViewById(R.id.text_view_go_pro);
            goPro.setOnClickListener(new DialogActionListener(9, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }
}
