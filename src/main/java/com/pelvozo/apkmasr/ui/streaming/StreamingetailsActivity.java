package com.pelvozo.apkmasr.ui.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import app.streaming.callbacks.StreamingDetailObserver;

import bindings.StreamingDetailsBinding;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;

import config.AdConfig;

import dagger.android.AndroidInjection;

import data.WatchlistEntry;

import media.DownloadItem;
import media.MediaItem2;

import playback.PlaybackRequest;

import repository.AdsConfig;
import repository.MovieRepository;

import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * Details screen of a live channel (the MediaItem2 in the "movie" extra). It loads the channel
 * through StreamingDetailViewModel and hands it to StreamingDetailObserver (kind 0), which fills
 * the page, the favourite state and the play buttons. The graph sets the manager and repository
 * fields before onCreate (StreamingDetailsMembersInjector). isAllowed is set by the licence
 * check only, which the first commit hides; while it is false the bind closes the screen once it
 * has run.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    // Read by the glue to load this class; the values carry no meaning.
    public static int REQUEST_CODE;
    public static int INIT_FLAG;
    public static int LAUNCH_FLAGS;
    public static int DEFAULT_FLAG;
    public static int DEFAULT_VALUE;
    public static int value;

    public StreamingDetailsBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public StreamingDetailViewModel streamingDetailViewModel;
    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;

    public AdSettings settingsManager;
    public uk.a_2<settings.Settings> settingsProvider;
    public AdConfig authManager;
    public AdConfigProvider tokenManager;
    public AdsConfig adsConfig;
    public MovieRepository movieRepository;

    public MediaItem2 currentMedia;
    public DownloadItem mediaHistory;
    public WatchlistEntry watchlistEntry;
    public String trackName;
    public FrameLayout adViewContainer;
    public Session castSession;
    public IntroductoryOverlay introductoryOverlay;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxRewardedAd applovinAd;

    public boolean isFavorite;
    public boolean inFavorite;
    public boolean isAllowed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_streaming_details, this);
        adViewContainer = binding.bannerContainer;
        settingsProvider = settingsManager::getSettings;
        currentMedia = getIntent().getParcelableExtra("movie");
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        streamingDetailViewModel = provider.get(StreamingDetailViewModel.class);
        viewModel = streamingDetailViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        streamingDetailViewModel.streamingDetail.observe(this, new StreamingDetailObserver(this, 0));
        // The channel as the watch-list button (app.ui.listeners.ClickHandler2 kind 12) keeps it on the device.
        streamingDetailViewModel.streamingDetail.observe(this, channel -> watchlistEntry = new data.WatchlistEntry(Integer.parseInt(channel.getId()), channel.getName(), channel.getPosterPath()));
        streamingDetailViewModel.loadStreaming(currentMedia.getId());
        if (androidx.appcompat.app.k0_2.h(authManager) != 1) {
            prepareRewardedAd();
        }
    }

    /**
     * Readies the rewarded ad of the network that the settings name for the premium channels'
     * gate (MultiActionClickListener kind 3): AppLovin's and AdMob's (which Facebook's falls back
     * to) are loaded ahead, Appodeal is started; the other networks load when the ad is asked for.
     */
    final void prepareRewardedAd() {
        String network = settingsManager.getSettings().getAdProvider();
        if (getString(R.string.applovin).equals(network)) {
            applovinAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinAdUnitId(), this);
            maxRewardedAd = applovinAd;
            applovinAd.loadAd();
        } else if ("Admob".equals(network) || "Facebook".equals(network)) {
            RewardedAd.load(this, settingsManager.getSettings().getRewardedAdUnitId(), new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        } else if ("Appodeal".equals(network)) {
            com.appodeal.ads.Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), com.appodeal.ads.Appodeal.REWARDED_VIDEO);
        }
    }

    /**
     * The play button (ClickActionListener kind 16). A premium channel plays at once only for a
     * paying user; anyone else gets the subscribe dialog when the settings let ads unlock, else
     * the subscription message. Any other channel plays at once.
     */
    public final void play(MediaItem2 channel) {
        if (channel.getPremium() == 1 && androidx.appcompat.app.k0_2.h(authManager) != 1) {
            if (settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                showSubscribeDialog(channel);
            } else {
                utils.ToastUtils.showSubscriptionRequired(this);
            }
            return;
        }
        startStreaming(channel);
    }

    /** Watch an ad to play (MultiActionClickListener kind 3), go pro (ClickHandler2 kind 13), or close. */
    final void showSubscribeDialog(MediaItem2 channel) {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new app.ui.common.MultiActionClickListener(3, this, channel, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.ui.listeners.ClickHandler2(13, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.common.DialogCloseListener(dialog, 15));
        dialog.show();
    }

    /**
     * Plays the channel: with the settings' server dialog on, its servers are listed first; else
     * its first video plays in the app's player.
     */
    public final void startStreaming(MediaItem2 channel) {
        if (channel.getVideos() == null || channel.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            // The pick plays, opens or casts the channel (app.callbacks.ActivityCallback, any kind but 2).
            android.app.Dialog servers = com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity.listServers(this, channel.getVideos(), new app.callbacks.ActivityCallback(1, this, channel));
            servers.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DialogDismissListener2(servers, 17));
            return;
        }
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(channel.getId(), null, channel.getName(), "streaming", channel.getName(), channel.getVideos().get(0).getLink(), channel.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, channel.getPosterPath(), 0, 0, null, null, channel.getVoteAverage(), null, null, 0));
        startActivity(intent);
    }

    /** The name the ad-closed callbacks use. */
    public final void startStream(MediaItem2 channel) {
        startStreaming(channel);
    }

    /** A watched rewarded ad unlocks the channel it was shown for. */
    public final void onRewarded(MediaItem2 channel) {
        startStreaming(channel);
    }

    /** Shows the AdMob rewarded ad loaded for this screen; without one, tells the user to retry. */
    public final void showAdmobAd(MediaItem2 channel) {
        if (rewardedAd == null) {
            Toast.makeText(this, R.string.details_ad_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, new app.dispatch2.TaggedDispatcher(4, this, channel));
    }

    /** The Facebook network has no rewarded ad on this screen; AdMob's is shown. */
    public final void showFacebookAd(MediaItem2 channel) {
        showAdmobAd(channel);
    }

    /**
     * Appnext's rewarded video: the channel plays once it is closed (AdClosedCallback, any kind
     * but 0 to 2); an error is told as a toast.
     */
    public final void showAppNextAd(MediaItem2 channel) {
        com.appnext.ads.fullscreen.RewardedVideo video = new com.appnext.ads.fullscreen.RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
        video.loadAd();
        video.showAd();
        video.setOnAdLoadedCallback(new app.ui.AppnextAdLoadedListener(3));
        video.setOnAdClosedCallback(new app.ui.AdClosedCallback(this, channel, 3));
        video.setOnAdErrorCallback(new app.ui.AdErrorToastListener(this, 1));
    }

    /** Sends the channel's link to the connected cast device. */
    public final void startCasting(MediaItem2 channel, String url) {
        app.stream.StreamResolverActivity.StreamResolverTask.castStream(null, (com.google.android.gms.cast.framework.CastSession) castSession, url, channel);
    }

    /** Plays url, the link of the picked server, in the app's player. */
    public final void startStream(MediaItem2 channel, String url, streams.StreamLink server) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(channel.getId(), null, channel.getName(), "streaming", channel.getName(), url, channel.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, channel.getPosterPath(), 0, 0, null, null, channel.getVoteAverage(), null, null, 0));
        startActivity(intent);
    }
}
