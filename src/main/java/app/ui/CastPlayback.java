package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig;
import databinding.ItemMovieBinding;
import episodes.MovieItem;
import media.DownloadItem;
import playback.PlaybackRequest;
import repository.AdsConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import utils.AppUtils;

/**
 * The home's row of the latest anime episodes (DetailsFragment.castPlayback): each row shows its
 * poster, its anime and its episode; a tap plays the title's stream in the player, for an unpaid user after the
 * rewarded ad of the settings' network (the ad listeners of app.ui that hold a CastCallback). The details screen's observer hands in the items and the managers
 * (fields) and then notifies the list, so the adapter is made empty.
 * <p>
 * The title last played is kept as {@link #media}, a history record that the ad callbacks save
 * through {@link #mediaRepository} once their ad is over.
 */
public final class CastPlayback extends RecyclerView.Adapter<CastPlayback.CastCallback> {

    public List<MovieItem> items = new ArrayList<>();
    public Context context;
    public AdSettings adSettings;
    public AdsConfig adsConfig;
    public AdConfig adConfig;
    public AdConfigProvider adConfigProvider;
    /** The dialog shown while a link resolves; the quality callbacks close it. */
    public Dialog loadingDialog;
    public DownloadItem media;

    /** The same settings manager, repository and activity under the names the callbacks read. */
    public AdSettings settingsManager;
    public AdsConfig mediaRepository;
    public FragmentActivity activity;
    public Object dialog;

    @NonNull
    @Override
    public CastCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastCallback(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CastCallback holder, int position) {
        // The observer sets the managers after construction; the callbacks read them by their
        // other names.
        settingsManager = adSettings;
        mediaRepository = adsConfig;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The row of one title; its ad and quality callbacks reach the list as owner/outer/playback. */
    public final class CastCallback extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        public final CastPlayback owner;
        public final CastPlayback outer;
        public final CastPlayback playback;

        public CastCallback(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.owner = CastPlayback.this;
            this.outer = CastPlayback.this;
            this.playback = CastPlayback.this;
        }

        final void bind(MovieItem item, int position) {
            if (binding.title != null) {
                binding.title.setText(item.getSeriesTitle() + " : " + item.getEpisodeTitle());
            }
            if (binding.poster != null) {
                AppUtils.loadImage(context, binding.poster, item.getPosterPath());
            }
            itemView.setOnClickListener(v -> open(item, position));
        }

        /**
         * A tap: for an unpaid user with an ad network set, the subscribe dialog first, whose
         * "watch an ad" shows that network's rewarded ad; else the title plays at once.
         */
        final void open(MovieItem item, int position) {
            String network = settingsManager.getSettings().getAdNetwork();
            if (androidx.appcompat.app.k0_2.h(adConfig) == 1 || network == null || network.isEmpty()) {
                start(item, position);
                return;
            }
            Dialog dialog = new Dialog(context);
            dialog.setContentView(com.pelvozo.apkmasr.R.layout.dialog_subscribe);
            dialog.findViewById(com.pelvozo.apkmasr.R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                watchAd(network, item, position);
            });
            dialog.findViewById(com.pelvozo.apkmasr.R.id.text_view_go_pro).setOnClickListener(new AdmOptionListener(0, context, dialog));
            dialog.findViewById(com.pelvozo.apkmasr.R.id.bt_close).setOnClickListener(new app.ui.common.DialogCloseListener(dialog, 4));
            dialog.show();
        }

        /**
         * The network's ad; its listener plays the title once it is watched (Facebook's
         * interstitial once it is closed). An AppLovin or unknown network has no listener for
         * this row: the title plays at once.
         */
        final void watchAd(String network, MovieItem item, int position) {
            settings.Settings settings = settingsManager.getSettings();
            if ("Facebook".equals(network)) {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settings.getFacebookInterstitialId());
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdDismissListener(this, ad, item, position)).build());
            } else if ("Ironsource".equals(network)) {
                com.ironsource.mediationsdk.IronSource.setRewardedVideoListener(new RewardedAdListener(this, item, position));
                com.ironsource.mediationsdk.IronSource.showRewardedVideo(settings.getIronsourceRewardPlacement());
            } else if ("UnityAds".equals(network)) {
                com.unity3d.ads.UnityAds.load(settings.getUnityRewardPlacementId(), new UnityAdRewardListener(this, item, position));
            } else if ("Appodeal".equals(network)) {
                com.appodeal.ads.Appodeal.initialize(activity, settings.getAppodealAppKey(), com.appodeal.ads.Appodeal.REWARDED_VIDEO);
                com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(this, item, position));
                com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.REWARDED_VIDEO);
            } else if ("AppNext".equals(network)) {
                com.appnext.ads.fullscreen.RewardedVideo video = new com.appnext.ads.fullscreen.RewardedVideo(context, settings.getAppNextRewardedId());
                video.loadAd();
                video.showAd();
                video.setOnAdLoadedCallback(new AdLoadedListener(0));
                video.setOnAdOpenedCallback(new AdOpenedListener2(0));
                video.setOnAdClosedCallback(() -> onRewarded(item, position));
                video.setOnAdErrorCallback(new AdErrorListener(this));
            } else if ("Admob".equals(network)) {
                com.google.android.gms.ads.rewarded.RewardedAd.load(context, settings.getRewardedAdUnitId(), new com.google.android.gms.ads.AdRequest.Builder().build(),
                        new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                                ad.show(activity, new RewardEarnedListener2(CastCallback.this, item, position));
                            }

                            @Override
                            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                                android.widget.Toast.makeText(context, com.pelvozo.apkmasr.R.string.details_ad_not_ready, android.widget.Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                start(item, position);
            }
        }

        /** Plays the title: a video host's page is resolved first. */
        final void start(MovieItem item, int position) {
            if (item.getSourceType() == 1) {
                resolve(item);
            } else {
                play(position, item, item.getStreamLink());
            }
        }

        /**
         * A video host's page: resolved to its video behind a loading dialog, whose cancel button
         * closes it (WindowDismissListener); QualityListCallback plays what the resolver finds.
         */
        final void resolve(MovieItem item) {
            android.app.ProgressDialog progress = new android.app.ProgressDialog(context);
            progress.setCancelable(false);
            progress.setButton(android.content.DialogInterface.BUTTON_NEGATIVE, context.getString(com.pelvozo.apkmasr.R.string.cancel), new WindowDismissListener(this));
            loadingDialog = progress;
            progress.show();
            app.resolver.LinkResolver resolver = new app.resolver.LinkResolver(context);
            resolver.callback = new QualityListCallback(this, item);
            resolver.resolve(item.getStreamLink());
        }

        /** The interstitial was closed: the title plays. */
        public final void onDismissed(MovieItem item, int position) {
            start(item, position);
        }

        /** The rewarded ad was watched: the title plays. */
        public final void onRewarded(MovieItem item, int position) {
            start(item, position);
        }

        /**
         * Plays the link in the player as an episode of its anime (the anime's id is the media id,
         * the episode's own id the episode id, the anime's title the serie name, 0 its place in its
         * season, as the first commit's latest-episode list gives) and keeps the title
         * as the last played.
         */
        public final void play(int position, MovieItem item, String url) {
            String id = String.valueOf(item.getId());
            PlaybackRequest request = PlaybackRequest.create(String.valueOf(item.getContentId()), null, item.getTitle(), "anime", item.getEpisodeTitle(), url,
                    item.getBackdrop(), null, item.getEpisode(), null, id, null, item.getEpisodeName(), null, 0, id, null, 0, null,
                    item.getPosterPath(), 0, 0, null, item.getSeriesTitle(), item.getRating(), null, null, 0);
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            context.startActivity(intent);
            media = new DownloadItem(id, id, item.getPosterPath(), item.getTitle(), item.getBackdrop(), url);
        }

        /** The same, under the name the quality callback calls. */
        public final void playLink(int position, MovieItem item, String url) {
            play(position, item, url);
        }

        /** Sends the link to the cast device of the session, titled with the title's name. */
        public static void startCast(CastCallback callback, MovieItem item, CastSession session, String url) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** The same, under the name the resolved-link callback calls. */
        public static void startCasting(CastCallback callback, MovieItem item, CastSession session, String url) {
            startCast(callback, item, session, url);
        }

        /** Interstitials loaded for the rows; the Appnext load and open listeners read it. */
        public static int adLoadCount;

        /** The same as onRewarded, under the name the AdMob reward listener calls. */
        public final void onRewardEarned(MovieItem item, int position) {
            onRewarded(item, position);
        }

        /** The same, under the name the Unity reward listener calls once its ad was shown. */
        public final void playEpisode(MovieItem item, int position) {
            onRewarded(item, position);
        }
    }
}
