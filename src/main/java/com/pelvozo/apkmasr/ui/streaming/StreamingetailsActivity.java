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
        streamingDetailViewModel.loadStreaming(currentMedia.getId());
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
            com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity.listServers(this, channel, new app.callbacks.ActivityCallback(1, this, channel));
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

    /** The Facebook and Appnext networks have no rewarded ad on this screen; AdMob's is shown. */
    public final void showFacebookAd(MediaItem2 channel) {
        showAdmobAd(channel);
    }

    public final void showAppNextAd(MediaItem2 channel) {
        showAdmobAd(channel);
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
