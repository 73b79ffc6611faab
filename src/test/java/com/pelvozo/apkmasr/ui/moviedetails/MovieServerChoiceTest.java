package com.pelvozo.apkmasr.ui.moviedetails;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.list.ServerAdapter;
import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * Choosing a stream on a movie's details screen (opened as the lists send it): with the server's
 * settings asking for the server dialog, play lists the movie's servers; a direct file plays in
 * the app's player, an embed page opens in the embed player.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieServerChoiceTest {

    private MovieDetailsActivity activity;
    private Dialog dialog;
    private RecyclerView servers;

    @Before
    public void setUp() throws Exception {
        AppStart.startServer();
        // The splash screen stores the server's settings (the API key) before any screen opens.
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(app.component.apiService.get().getSettings().blockingFirst());
        open("8", "Desert Storm");
    }

    /** The movie's screen, and its server list that play opens. */
    private void open(String id, String title) throws Exception {
        MediaItem2 movie = new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"movie\"}", MediaItem2.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        until(() -> title.equals(activity.binding.titleText.getText().toString()));
        activity.binding.playButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        servers = dialog.findViewById(R.id.recyclerView);
    }

    @Test
    public void aDirectFilePlaysInTheAppsPlayer() {
        assertEquals(List.of("Server 1", "Server 2"), ((ServerAdapter) servers.getAdapter()).servers);
        assertEquals("سيرفر 2", ((TextView) servers.getChildAt(1).findViewById(R.id.itemText)).getText().toString());
        servers.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        PlaybackRequest request = started.getParcelableExtra("easyplex_media_key");
        assertTrue(request.mediaLink.endsWith("/videos/desert-storm.mp4"));
    }

    @Test
    public void anEmbedPageOpensInTheEmbedPlayer() {
        servers.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("link").endsWith("/embed/desert-storm"));
    }

    /** A server on a video host is resolved behind the wait dialog; the quality picked plays. */
    @Test
    public void aHostedServersPickedQualityPlays() throws Exception {
        open("9", "Night Chase");
        servers.getChildAt(1).performClick(); // Server 2, on vidpro
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 2);
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals("720p", ((TextView) qualities.getChildAt(1).findViewById(R.id.itemText)).getText().toString());
        qualities.getChildAt(1).performClick();
        PlaybackRequest request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("https://vidpro.example/v/night-chase-720.mp4", request.mediaLink);
    }
}
