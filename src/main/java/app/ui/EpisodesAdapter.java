/*
 * Binds latest-episode rows, each with a poster, a "series : episode" title, a play button and a
 * more button, and sends a chosen episode down one of several playback paths. The first bind
 * starts the Appodeal SDK when the settings name it as the provider, and it begins loading a
 * rewarded ad; later binds skip both steps. handleItemClick picks between an embed screen, a link
 * resolver, a cast queue popup and the in-app player. Playing an episode fills the adapter's
 * shared lastTitle and downloadItem, then starts a background task whose handle is kept in the
 * adapter's DisposableBag.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.ActivationListener;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.WorkInfoMapper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.applovin.exoplayer2.l.AdNetworkCheck;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.RequestBuilder;
import com.facebook.appevents.cloudbridge.CastSessions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import completables.ActionTask;
import ads.AppodealInitCallback;
import app.cache.GlideOptions;
import queue.QueueManager;
import app.databinding.ItemEpisodesGenresBinding;
import taskhandles.TaskHandle;
import app.glide.GlideRequests;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.DismissClickListener;
import logging.AppLogger;
import media.DownloadItem;
import app.menus.AddToQueueListener;
import episodes.MovieItem;
import base.MovieAdapter;
import playback.PlaybackRequest;
import disposables.DisposableBag;
import repository.AdsConfig;
import repository.BannerConfig;
import app.resolver.LinkResolver;
import app.schedulers.AppSchedulers;
import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import app.tasks.HolderTask;
import app.threads.ThreadSchedulers;
import utils.AppUtils;

public final class EpisodesAdapter extends MovieAdapter {
    /**
     * Rows with equal ids count as the same item, and they need no rebind when the whole MovieItem
     * is equal. An edited item with an unchanged id is therefore updated in place rather than
     * removed and inserted again.
     */
    public static final DiffUtil.ItemCallback<MovieItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MovieItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull MovieItem oldItem, @NonNull MovieItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull MovieItem oldItem, @NonNull MovieItem newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final AdsConfig repository;
    public final Context context;
    public final AdConfigProvider configProvider;
    public final AdSettings prefs;
    public final AdConfig configHolder;
    public final BannerConfig bannerConfig;
    /**
     * Set on the first bind and never cleared, so SDK start-up and the first rewarded-ad load run
     * once per adapter instance.
     */
    public boolean appodealReady = false;
    /**
     * Replaced by each resolver-based play request, so this field holds only the most recently
     * created dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Collects the handles of the background tasks started when an episode is played.
     */
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Title of the most recently chosen episode. It is copied into the player request and the
     * download record, so it must be set before either of them is built.
     */
    public String lastTitle;

    /**
     * Cached rewarded ad: null until a load succeeds, and set back to null when a load fails.
     */
    public RewardedAd rewardedAd;

    /**
     * Record for the episode most recently sent to the player. Each play replaces it before the
     * background task starts.
     */
    public DownloadItem downloadItem;

    public EpisodesAdapter(FragmentActivity activity, BannerConfig bannerConfig, AdsConfig adsConfig, AdConfig adConfig, AdSettings adSettings, AdConfigProvider adConfigProvider) {
        super(DIFF_CALLBACK);

        // The activity serves as the Context for dialogs, Glide, LinkResolver and startActivity.
        // The Appodeal call casts it back to BaseActivity, so the activity passed in must be one.
        this.context = activity;

        this.repository = adsConfig;
        this.configHolder = adConfig;
        this.configProvider = adConfigProvider;
        this.prefs = adSettings;
        this.bannerConfig = bannerConfig;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemEpisodesGenresBinding binding = ItemEpisodesGenresBinding.inflate(inflater, parent, false);
        // Every row gets the same holder type, whatever viewType is.
        return new EpisodesAdapter.EpisodeViewHolder(binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        EpisodesAdapter outer = viewHolder.getOuter();
        MovieItem item = (MovieItem) outer.getItem(position);
        // Runs only on the first bind. Appodeal is initialized only when the settings name it and
        // supply an app key, but the flag is set and a rewarded ad is requested either way.
        if (!outer.appodealReady) {
            if (AdNetworkCheck.isProvider(outer.prefs, "Appodeal") && outer.prefs.getAdConfig().getAppodealAppKey() != null) {
                Appodeal.initialize((BaseActivity) outer.context, outer.prefs.getAdConfig().getAppodealAppKey(), 128, new AppodealInitCallback(0));
            }
            outer.appodealReady = true;
            viewHolder.loadRewardedAd();
        }
        // The poster is loaded as a center-cropped bitmap, with the app background colour shown
        // until it arrives.
        RequestBuilder<Bitmap> builder = GlideRequests.with(outer.context)
                .asBitmap().load(item.getPosterPath()).centerCrop()
                .apply(GlideOptions.OPTIONS).signature(ThreadSchedulers.main())
                .placeholder(R.color.app_background);

        builder.into(viewHolder.binding.image);
        // Listeners are set on every bind, so a recycled row never keeps the previous item.
        viewHolder.binding.playButton.setOnClickListener(
                new ActionClickListener4(4, viewHolder, item)
        );

        String str = item.getEpisodeTitle();

        // For a series titled Show and an episode titled Pilot, the row reads "Show : Pilot". A
        // null part shows as the text null.
        String format3 = item.getSeriesTitle() + " : " + str;

        viewHolder.binding.titleView.setText(format3);

        // The position is the one at bind time, and it travels with the item to the listener.
        viewHolder.binding.moreButton.setOnClickListener(new ItemClickListener(viewHolder, item, position));

    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final ItemEpisodesGenresBinding binding;

        public EpisodeViewHolder(ItemEpisodesGenresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Plays an episode as anime content. It stores the title, opens EasyPlexMainPlayer with a
         * PlaybackRequest built from the item and the given link, and then rebuilds the adapter's
         * downloadItem for the same episode. The player starts before the record is built, and the
         * background task is created only after every field of the record is set.
         */
        public static void playAnimeEpisode(EpisodeViewHolder holder, MovieItem item, String link) {
            EpisodesAdapter outer = holder.getOuter();
            outer.lastTitle = item.getTitle();
            String server = item.getServer();
            int episodeOrder = item.getEpisodeOrder();
            String streamId = String.valueOf(item.getEpisode());
            String index = String.valueOf(item.getIndex());
            String episodeName = item.getEpisodeName();
            String backdrop = item.getPosterPath();
            String poster = item.getBackdrop();

            String format3 = item.getEpisodeTitle();

            float rating = item.getRating();

            Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
            // The latest-episodes item carries no premium, link type or DRM flag: none, 0 and 0 go
            // to the request in their places.
            intent.putExtra(
                    "easyplex_media_key",
                    PlaybackRequest.create(
                            String.valueOf(item.getId()),
                            null,
                            poster,
                            "anime",
                            format3,
                            link,
                            backdrop,
                            null, Integer.valueOf(streamId),
                            String.valueOf(item.getSeason()),
                            index,
                            String.valueOf(episodeOrder),
                            episodeName,
                            item.getName(),
                            0,
                            String.valueOf(item.getIndex()),
                            null,
                            0,
                            server,
                            item.getImageUrl(),
                            item.getTotalEpisodes(),
                            item.getStartPosition(),
                            outer.lastTitle,
                            item.getSeriesTitle(),
                            rating,
                            item.getGenre(),
                            item.getLanguage(),
                            0
                    )
            );
            outer.context.startActivity(intent);

            // The record is built fresh on every play, so no field from the previous episode
            // carries over.
            outer.downloadItem = new DownloadItem(
                    String.valueOf(item.getId()),
                    String.valueOf(item.getId()),
                    item.getPosterPath(),
                    format3,
                    "",
                    ""
            );
            // adKey is set only when a user is signed in (the account has an id). Otherwise it keeps
            // the value the constructor left.
            if (outer.configHolder.getUser().getId() != null) {
                outer.downloadItem.adKey = String.valueOf(outer.configHolder.getUser().getId());
            }

            outer.downloadItem.setRating(rating);
            outer.downloadItem.showName = item.getSeriesTitle();
            outer.downloadItem.setImage(item.getImageUrl());
            outer.downloadItem.setTitle(format3);
            outer.downloadItem.setPoster(item.getPosterPath());
            // The episode order serves as both the quality text and the numeric sort order: order
            // 3 gives quality "3" and sortOrder 3.
            outer.downloadItem.episodeNumber = String.valueOf(item.getEpisode());
            outer.downloadItem.quality = String.valueOf(episodeOrder);
            outer.downloadItem.sortOrder = episodeOrder;
            outer.downloadItem.type = "anime";
            outer.downloadItem.setId(String.valueOf(item.getId()));
            outer.downloadItem.mediaType = 0;
            // The item index fills both the position label and the season label.
            outer.downloadItem.positionLabel = index;
            outer.downloadItem.episodeName = item.getEpisodeName();
            outer.downloadItem.seasonLabel = index;
            outer.downloadItem.mediaId = String.valueOf(item.getId());
            outer.downloadItem.seasonNumber = String.valueOf(item.getSeason());
            outer.downloadItem.quality = String.valueOf(episodeOrder);
            outer.downloadItem.title = item.getName();
            outer.downloadItem.setServer(server);
            outer.downloadItem.setYear(item.getYear());

            // Copied last, so the record carries the title stored at the start of this method.
            outer.downloadItem.lastTitle = outer.lastTitle;

            // The task runs on the IO scheduler, and its handle joins the adapter's DisposableBag.
            TaskHandle handle = new ActionTask(new HolderTask(holder, 10)).subscribeOn(AppSchedulers.IO)
                    .subscribe();
            outer.disposables.add(handle);
        }

        /**
         * Resolves the item's stream link behind a progress dialog, with AdOwner as the resolver's
         * callback for this holder and item.
         */
        public static void startRewardedFlow(EpisodeViewHolder holder, MovieItem item) {
            EpisodesAdapter outer = holder.getOuter();
            LinkResolver resolver = new LinkResolver(outer.context);

            if (outer.prefs.getAdConfig().getUserAgent() != null) {
                // The settings' user agent is read only when one is configured.
                android.support.v4.media.session.g_2.k(outer.prefs);
            }

            // Not cancelable, so back presses and outside taps leave it up; only its negative
            // button, handled by DismissListener, closes it by hand.
            outer.progressDialog = new ProgressDialog(outer.context, R.style.AlertDialogStyle2);
            outer.progressDialog.setCancelable(false);
            // The callback is attached before resolve starts, so a result cannot arrive without a
            // receiver.
            resolver.callback = new AdOwner(holder, item);
            outer.progressDialog.setMessage("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....");
            outer.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u0627\u0644\u063a\u0627\u0621", new DismissListener(holder));
            outer.progressDialog.show();
            // Resolution starts only once the dialog is showing.
            resolver.resolve(item.getStreamLink());
        }

        /**
         * Requests a rewarded ad only when none is cached. On success the ad is cached on the
         * adapter. On failure the cache is set to null, so the next call tries again.
         */
        public final void loadRewardedAd() {
            if (getOuter().rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(getOuter().context, getOuter().prefs.getAdConfig().getRewardedAdUnitId(), adRequest, new RewardedAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        getOuter().rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        getOuter().rewardedAd = null;
                    }
                });
            }
        }

        /**
         * Type "1" opens EmbedActivity with the raw link. Otherwise, source type 1 goes through a
         * LinkResolver with AdOwner as its callback. Otherwise, a connected cast session gets a
         * queue popup. In every other case the episode plays in the in-app player. The title is
         * stored first so every path sees it.
         */
        public final void handleItemClick(MovieItem item, int position) {
            String link = item.getStreamLink();
            getOuter().lastTitle = item.getTitle();
            Intent intent;

            // The type is compared as a string called on the item's value, so a null type throws
            // NullPointerException.
            if (item.getType().equals("1")) {
                intent = new Intent(getOuter().context, EmbedActivity.class);
                intent.putExtra("link", link);
                getOuter().context.startActivity(intent);
            } else {
                if (item.getSourceType() == 1) {
                    LinkResolver resolver = new LinkResolver(getOuter().context);
                    getOuter().progressDialog = new ProgressDialog(getOuter().context, R.style.AlertDialogStyle2);
                    getOuter().progressDialog.setCancelable(false);
                    resolver.callback = new AdOwner(EpisodeViewHolder.this, item);

                    resolver.resolve(item.getStreamLink());
                } else {
                    CastSession session = CastSessions.obtainConnectedSession(getOuter().context);
                    // A session counts only when it exists and reports itself connected; otherwise
                    // playback stays on the device.
                    if (session != null && session.isConnected()) {

                        session = CastSessions.obtainConnectedSession(getOuter().context);
                        String format3;

                        format3 = item.getEpisodeTitle();


                        // Cast metadata uses the episode title as the title, the series title as
                        // the subtitle and the item image as the only artwork.
                        MediaMetadata mDialogMediaMetadata = new MediaMetadata(
                                MediaMetadata.MEDIA_TYPE_MOVIE);
                        mDialogMediaMetadata.putString(MediaMetadata.KEY_TITLE, format3);
                        mDialogMediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, item.getSeriesTitle());
                        mDialogMediaMetadata.addImage(new WebImage(Uri.parse(item.getImageUrl())));

                        ArrayList<MediaTrack> result = new ArrayList<>();
                        // The stream link is described as a buffered stream with an empty track
                        // list.
                        MediaInfo mSelectedMedia = new MediaInfo.Builder(item.getStreamLink())
                                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                .setMetadata(mDialogMediaMetadata)
                                .setMediaTracks(result)
                                .build();

                        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
                        // Without a media client there is nothing to queue to, so the click ends
                        // after a log line.
                        if (remoteMediaClient == null) {
                            AppLogger.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                            return;
                        }

                        QueueManager queueManager = QueueManager.getInstance(getOuter().context);

                        PopupMenu popupQueue = new PopupMenu(getOuter().context, binding.menuAnchor);
                        // detached_popup_add_to_queue is used when the queue is shuffled or holds
                        // no items. A queue of three unshuffled items gets popup_add_to_queue
                        // instead.
                        popupQueue.getMenuInflater().inflate(queueManager.shuffle || queueManager.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupQueue.getMenu());
                        popupQueue.setOnMenuItemClickListener(new AddToQueueListener(1, EpisodeViewHolder.this, mSelectedMedia, remoteMediaClient));
                        popupQueue.show();
                    } else {

                        boolean isAd = getOuter().prefs.getAdConfig().getSkipAds() == 0;
                        androidx.appcompat.app.k0_2.h(getOuter().configHolder);
                        boolean isActive = false;
                        if (isAd & isActive) {
                            AppUtils.startExternalMoviePlayer(getOuter().context, item.getStreamLink(), item, getOuter().prefs);
                        } else {
                            playEpisode(position, item, item.getStreamLink());
                        }
                    }
                }
            }
        }


        /**
         * Fetches the video entry of the item index (with the settings' API key) on the IO
         * scheduler. StreamLinksConsumer receives the item together with its original link.
         */
        public final void fetchStreamLinks(MovieItem item) {

            // The title is stored before the asynchronous request starts, so it is already in
            // place when StreamLinksConsumer runs.
            String link = item.getStreamLink();
            getOuter().lastTitle = item.getTitle();
            WorkInfoMapper.resolveDefault(getOuter().repository.api.fetchStreams(String.valueOf(item.getIndex()), getOuter().prefs.getAdConfig().apiKey).subscribeOn(AppSchedulers.IO)).subscribe(
                    new StreamLinksConsumer(this, item, link));
        }

        /**
         * Shows a subscribe dialog with three actions: watch an ad, go pro, or close. The
         * watch-ads listener is given this episode's position, item and link.
         */
        public final void showSubscribeDialog(int position, MovieItem item, String link) {
            Dialog dialog = new Dialog(getOuter().context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0, androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_subscribe, false));

            ActivationListener.copyWindowAttributes(dialog, params);

            // -2 is WRAP_CONTENT, so the dialog sizes to its layout in both directions.
            params.width = -2;
            params.height = -2;

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(position, 0, dialog, EpisodeViewHolder.this, item, link));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new AdmOptionListener(1, EpisodeViewHolder.this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 6));
            dialog.show();
            // The window attributes are applied after show(), once the dialog's window is set up.
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Plays an episode in the in-app player as type "1" content, then rebuilds the adapter's
         * downloadItem and starts HolderTask with 3 on the IO scheduler. Unlike playAnimeEpisode,
         * this method uses the season number for the season and position labels, the sort order
         * for quality, and the image URL as the record's third constructor argument. It also
         * stores the list position as mediaType.
         */
        public final void playEpisode(int position, MovieItem item, String link) {
            String server = item.getServer();
            // The sort order doubles as the quality: sort order 2 gives quality "2" and sortOrder
            // 2.
            int qualityId = item.getSortOrder();
            String streamId = String.valueOf(item.getEpisode());
            String seasonQuality = String.valueOf(item.getSeasonNumber());
            String episodeName = item.getEpisodeName();
            String backdrop = item.getPosterPath();
            String poster = item.getBackdrop();

            String format3 = item.getEpisodeTitle();

            float rating = item.getRating();

            Intent intent = new Intent(getOuter().context, EasyPlexMainPlayer.class);
            // The latest-episodes item carries no premium, link type or DRM flag: none, 0 and 0 go
            // to the request in their places.
            intent.putExtra(
                    "easyplex_media_key",
                    PlaybackRequest.create(
                            String.valueOf(item.getId()),
                            null,
                            poster,
                            "1",
                            format3,
                            link,
                            backdrop,
                            null, Integer.valueOf(streamId),
                            String.valueOf(item.getSeason()),
                            seasonQuality,
                            String.valueOf(item.getSortOrder()),
                            episodeName,
                            item.getName(),
                            0,
                            String.valueOf(item.getSeasonNumber()),
                            null,
                            0,
                            server,
                            item.getImageUrl(),
                            item.getTotalEpisodes(),
                            item.getStartPosition(),
                            getOuter().lastTitle,
                            item.getSeriesTitle(),
                            rating,
                            item.getGenre(),
                            item.getLanguage(),
                            0
                    )
            );
            getOuter().context.startActivity(intent);

            getOuter().downloadItem = new DownloadItem(
                    String.valueOf(item.getId()),
                    String.valueOf(item.getId()),
                    item.getImageUrl(),
                    format3,
                    "",
                    ""
            );
            if (getOuter().configHolder.getUser().getId() != null) {
                getOuter().downloadItem.adKey = String.valueOf(getOuter().configHolder.getUser().getId());
            }

            getOuter().downloadItem.showName = item.getSeriesTitle();
            getOuter().downloadItem.setImage(item.getImageUrl());
            getOuter().downloadItem.setTitle(format3);
            getOuter().downloadItem.setPoster(item.getPosterPath());
            getOuter().downloadItem.episodeNumber = String.valueOf(item.getEpisode());
            getOuter().downloadItem.quality = String.valueOf(qualityId);
            getOuter().downloadItem.sortOrder = qualityId;
            // The list position is stored as the media type, so the row at position 4 gives
            // mediaType 4.
            getOuter().downloadItem.mediaType = position;
            getOuter().downloadItem.type = "1";
            getOuter().downloadItem.setId(String.valueOf(item.getId()));
            getOuter().downloadItem.positionLabel = seasonQuality;
            getOuter().downloadItem.episodeName = item.getEpisodeName();
            getOuter().downloadItem.seasonLabel = seasonQuality;
            getOuter().downloadItem.mediaId = String.valueOf(item.getId());
            getOuter().downloadItem.seasonNumber = String.valueOf(item.getSeason());
            getOuter().downloadItem.quality = String.valueOf(item.getSortOrder());
            getOuter().downloadItem.title = item.getName();
            getOuter().downloadItem.setServer(server);
            getOuter().downloadItem.setYear(item.getYear());
            getOuter().downloadItem.setRating(item.getRating());

            // lastTitle is not set in this method; it holds whatever the caller stored, which
            // handleItemClick sets before calling here.
            getOuter().downloadItem.lastTitle = getOuter().lastTitle;

            TaskHandle handle = new ActionTask(new HolderTask(this, 3)).subscribeOn(AppSchedulers.IO)
                    .subscribe();
            // The handle joins those of earlier plays in the adapter's DisposableBag.
            getOuter().disposables.add(handle);
        }

        /**
         * Gives the static helpers and the callbacks access to the enclosing adapter's context,
         * settings and shared fields.
         */
        public EpisodesAdapter getOuter() {
            return EpisodesAdapter.this;
        }
    }
}
