/*
 * Hosts a YouTubePlayerView for the intent's "link" extra. onCreate binds the layout, sets up the
 * window, registers the view as a lifecycle observer, and adds a listener that stores the player
 * object once it is delivered and hands it the link. Back presses and configuration changes are
 * routed into the view.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import utils.AppUtils;

import com.pelvozo.apkmasr.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayer extends AppCompatActivity {
    public YouTubePlayerView playerView;
    public ah.e_2 youTubePlayer;

    @Override
    public final void onBackPressed() {
        // When the view's flag is set, the view consumes the back press; otherwise the activity
        // handles it normally.
        if (playerView.d.a) {
            playerView.c.g.b();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        playerView.getPlayerUiController().h().a();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        AppUtils.setStatusBar(YoutubePlayer.this, true, 0);
        AppUtils.setupWindow(YoutubePlayer.this);
        String link = getIntent().getStringExtra("link");
        // Registering the view with the lifecycle lets it receive the activity's lifecycle events
        // without manual forwarding.
        getLifecycle().addObserver(playerView);
        bh.a_2 listener = new bh.a_2() {
            @Override
            public void o(ah.e_2 youTubePlayer) {
                YoutubePlayer.this.youTubePlayer = youTubePlayer;
                youTubePlayer.e(link, 0f);
            }
        };
        playerView.c.getYouTubePlayer$core_release().c(listener);
    }
}
