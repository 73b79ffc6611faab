package com.pelvozo.apkmasr.ui.player.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.player.PlayerController;

import bindings.ActivityEasyplexPlayerBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;

import config.AdConfig;

import controlviews.ControlOverlay;

import dagger.android.AndroidInjection;

import playback.PlaybackRequest;

import playerhost.PlayerControls;
import playerhost.PlayerHost;

import settings.AdSettings;

/**
 * Base of the player screen (EasyPlexMainPlayer): it sets the layout activity_easyplex_player,
 * owns the player controller (handed out by getPlayerControls) and the ExoPlayer, and runs the
 * player's life: the player is built in onStart and released in onStop; between the two
 * isStarted is true, which the controller checks before it touches the player.
 *
 * The media to play comes in the intent extra "easyplex_media_key" (a PlaybackRequest) and is
 * kept in playingMedia. The subclass builds the control overlay (createControlView), wires its
 * helpers once the player exists (initPlayer) and adds to refreshMedia and releasePlayer.
 *
 * The fields that the graph sets (settingsManager, authManager, preferences, viewModelFactory,
 * castEnabled, activationKey, activationDefault) come from the screen's injector
 * before super.onCreate. activationKey and activationDefault are the hidden name and default of
 * the player's activation preference; they are only ever read here. Until the graph provides
 * them they are both empty, so the stored value equals the default and the activation check of
 * the subclass closes the screen.
 */
public abstract class EasyPlexPlayerActivity extends AppCompatActivity implements PlayerHost {

    /** Intent extra that holds the PlaybackRequest to play. */
    public static final String EXTRA_MEDIA = "easyplex_media_key";

    public ActivityEasyplexPlayerBinding binding;
    public ExoPlayer player;
    public PlaybackRequest playingMedia;
    /** The IMA loader of the current pre-roll, if any; the subclass releases it. */
    public ImaAdsLoader imaAdsLoader;
    public PlayerViewModel viewModel;

    public AdSettings settingsManager;
    public AdConfig authManager;
    public SharedPreferences preferences;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Read only by createControlView (isProUser when it is anything but "1"). No provider of the
     * graph names it, so it stays empty; the list gates read the plan from authManager.
     */
    public String userPlanFlag = "";
    public boolean castEnabled;
    public String activationKey = "";
    public String activationDefault = "";

    /** True from onStart to onStop, while the player exists. */
    public boolean isStarted;

    private final PlayerController controller = new PlayerController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        controller.host = this;
        controller.prefs = preferences;
        playingMedia = getIntent().getParcelableExtra(EXTRA_MEDIA);
        if (playingMedia != null) {
            controller.setStreamInfo(playingMedia);
        }
        controller.playerView = binding.playerView;
        View controls = createControlView();
        if (controls != null) {
            binding.playerView.setControlView(controls);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStarted = true;
        if (player == null) {
            startPlayer();
        }
    }

    /** Builds the player and wires it (initPlayer) to the media playing. */
    private void startPlayer() {
        player = new ExoPlayer.Builder(this).build();
        player.addListener(controller);
        controller.exoPlayer = player;
        if (playingMedia != null) {
            refreshMedia();
        }
        initPlayer();
    }

    @Override
    protected void onStop() {
        // The watch position is saved while the player still holds it; the subclass's
        // releasePlayer saves again only after the player is gone, which finds nothing to save.
        saveProgress();
        releasePlayer();
        isStarted = false;
        super.onStop();
    }

    /** The player's controller; callers cast it to PlayerController. */
    public PlayerControls getPlayerControls() {
        return controller;
    }

    // The same controller under the names its other callers use.
    public PlayerControls getControls() { return controller; }
    public PlayerControls getController() { return controller; }
    public PlayerControls getPlayerController() { return controller; }

    /** The overlay of play/seek/lock controls shown over the video; null shows none. */
    public abstract ControlOverlay createControlView();

    /** Stores the watch position of the media playing (a resume point, the history). */
    public abstract void saveProgress();

    /** Wires the subclass's helpers to the player; runs once the player is built. */
    public abstract void initPlayer();

    /**
     * Hands playingMedia to the controller (its fields then show the new media) before a
     * (re)start of playback; the subclass then rebuilds the source.
     */
    public void refreshMedia() {
        controller.setStreamInfo(playingMedia);
    }

    /**
     * Makes the source of a request: the item at its stream link. Every item that starts or
     * restarts comes through here, so the controller takes the request's fields too: the next
     * episode, the subtitle lookups, the resume point and the history read the item from it.
     */
    public MediaSource buildMediaSource(PlaybackRequest request) {
        // An item picked after the player was released (the in-player episode list releases it
        // before its server choice) gets a new player.
        if (player == null && isStarted) {
            startPlayer();
        }
        controller.setStreamInfo(request);
        // the title line names the item playing (initPlayer names the first)
        binding.titleText.setText(request.title);
        final MediaItem item = new MediaItem(Uri.parse(request.mediaLink == null ? "" : request.mediaLink), com.google.android.exoplayer2.C.TIME_UNSET);
        return () -> item;
    }

    /** Stops and drops the player; the controller stops its ticks when it sees no player. */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            controller.exoPlayer = null;
        }
    }

    /** The app settings of this screen (PlayerHost): the episode lists read the player mode from them. */
    @Override
    public settings.Settings getSettings() {
        return settingsManager.getSettings();
    }

    /** The ad tag a pre-roll request loads (app.di2.AdEventHandler): the settings' ad tag when they name one, else the request's own link. */
    public String resolveAdTag(PlaybackRequest request) {
        String adTag = settingsManager != null ? settingsManager.getSettings().getAdTag() : null;
        return adTag != null && !adTag.isEmpty() ? adTag : request.mediaLink;
    }
}
