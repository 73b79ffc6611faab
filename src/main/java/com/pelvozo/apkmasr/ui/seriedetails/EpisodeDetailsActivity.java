package com.pelvozo.apkmasr.ui.seriedetails;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import adcontrol.AdController;

import app.episode.EpisodeQualityCallback;
import app.resolver.LinkResolver;

import bindings.EpisodeDetailsBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import config.AdConfig;

import dagger.android.AndroidInjection;

import episodes.MovieItem;

import imageoptions.GlideOptions;

import imaging.GlideRequests;

import playback.PlaybackRequest;

import repository.AdsConfig;

import settings.AdConfigProvider;
import settings.AdSettings;

import threading.ThreadSchedulers;

/**
 * Screen of one episode (the episode's JSON in the "episode" extra): its still, title and
 * overview; play plays the episode's stream link in the app's player, resolving it first where it
 * needs that (EpisodeQualityCallback offers the qualities found; the wait's cancel button closes
 * it, app.episode.EpisodeDialogDismissListener); back leaves (ui.items.ActionClickListener kind 5).
 * The graph sets the ad and settings fields before onCreate (EpisodeDetailsMembersInjector).
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    // Read by the glue to load this class; the values carry no meaning.
    public static int CODE;
    public static int state;
    public static int currentPosition;

    public EpisodeDetailsBinding binding;
    public boolean nativeAdsEnabled;
    public AdController nativeAdsService;
    public AdConfig appSettings;
    public AdConfig adConfig;
    public AdSettings adSettings;
    public AdConfigProvider adConfigProvider;
    public AdsConfig adsConfig;
    /** The injected settings and auth managers under the names the glue reads. */
    public AdSettings settingsManager;
    public AdConfig authManager;

    public MovieItem episode;
    public LinkResolver linkResolver;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public CountDownTimer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        settingsManager = adSettings;
        authManager = appSettings;
        binding = g_2.c(R.layout.activity_episode_details, this);
        episode = new Gson().fromJson(getIntent().getStringExtra("episode"), MovieItem.class);

        GlideRequests.with(getApplicationContext())
                .i()
                .M(episode.getImageUrl())
                .l()
                .j(GlideOptions.DISK_CACHE)
                .Q(ThreadSchedulers.transition())
                .A()
                .K(binding.posterImage);
        binding.titleText.setText(episode.getEpisodeName());
        binding.overviewText.setText(episode.getSeriesTitle());
        binding.playButton.setOnClickListener(v -> startEpisode(episode));
        binding.backButton.setOnClickListener(new ui.items.ActionClickListener(this, 5));
    }

    /**
     * Plays the episode's stream link; one of source type 1 is resolved first, and the qualities
     * found come back to EpisodeQualityCallback.
     */
    public final void startEpisode(MovieItem item) {
        if (item.getStreamLink() == null) {
            Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        // As the latest-episode rows do: only a link of source type 1 is resolved first.
        if (item.getSourceType() != 1) {
            playLink(item, item.getStreamLink());
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.details_resolving));
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel), new app.episode.EpisodeDialogDismissListener(this));
        progressDialog.show();
        linkResolver = new LinkResolver(this);
        linkResolver.callback = new EpisodeQualityCallback(this, item);
        linkResolver.resolve(item.getStreamLink());
    }

    /** A watched rewarded ad unlocks the episode. */
    public final void loadEpisode(MovieItem item) {
        startEpisode(item);
    }

    /** The name the rewarded-video listeners use. */
    public final void loadStream(MovieItem item) {
        startEpisode(item);
    }

    /** The name the ad-closed listener uses. */
    public final void startPlayback(MovieItem item) {
        startEpisode(item);
    }

    /** The interstitial closed: it is used up, and the next play loads another. */
    public final void resumeAfterInterstitial() {
        interstitialAd = null;
    }

    /** Plays one resolved link of the episode in the app's player. */
    public final void playLink(MovieItem item, String url) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(item.getContentId()), null, item.getSeriesTitle(), "1", item.getEpisodeName(), url, item.getImageUrl(), null, item.getEpisode(), null, String.valueOf(item.getId()), item.getImageUrl(), item.getEpisodeName(), String.valueOf(item.getSeasonNumber()), null, null, null, 0, null, item.getPosterPath(), 0, 0, null, item.getSeriesTitle(), item.getRating(), null, null, 0));
        startActivity(intent);
    }

    /** The countdown before the episode plays by itself: five seconds, then play. */
    public static final class StartTimer extends CountDownTimer {
        public final EpisodeDetailsActivity activity;

        public StartTimer(EpisodeDetailsActivity activity) {
            super(5000, 1000);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            activity.startEpisode(activity.episode);
        }
    }
}
