package com.pelvozo.apkmasr.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;
import episodes.MovieItem;
import playback.PlaybackRequest;

/**
 * The episode screen, opened on a latest episode of the server (the "episode" extra holds its
 * JSON; nothing in the first commit opens this screen): it shows the episode and plays its link.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {

    @Test
    public void theEpisodeIsShownAndItsLinkPlays() {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        MovieItem latest = api.getEpisodes(1, "local-key").blockingFirst().getLatestEpisodesAnimes().get(0);
        Intent intent = new Intent(app, EpisodeDetailsActivity.class).putExtra("episode", new Gson().toJson(latest));
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        assertEquals("Take-off", activity.binding.titleText.getText().toString());

        activity.binding.playButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        PlaybackRequest request = started.getParcelableExtra("easyplex_media_key");
        assertTrue(request.mediaLink.endsWith("videos/sky-blades-1-1.mp4"));
    }

    @Test
    public void theWaitOfALinkBeingResolvedCancelsAndBackLeaves() {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(app.component.apiService.get().getSettings().blockingFirst());
        // A latest episode whose link is a page of a host that no extractor knows: its resolving fails.
        String hosted = "{\"id\":51,\"episode_name\":\"Take-off\",\"embed\":1,\"link\":\"https://unknown.example/v/1\"}";
        Intent intent = new Intent(app, EpisodeDetailsActivity.class).putExtra("episode", hosted);
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        activity.binding.playButton.performClick();
        // The wait shows again for the check of its cancel button.
        activity.progressDialog.show();
        activity.progressDialog.getButton(android.app.ProgressDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!activity.progressDialog.isShowing());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
