package com.pelvozo.apkmasr.ui.animes;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import app.ui.callbacks.AddDownloadDialog;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.resolver.LinkResolver;
import com.pelvozo.apkmasr.ui.home.HomeTest;

import java.util.List;

import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * The anime screen's seasons and episodes (its first-season play: PlayerAnimeAndLiveTest), opened as a list row opens it: the
 * anime in the "movie" extra. The screen's licence flag (authorized) is set by this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodesTest {

    private EasyPlexApp app;

    /** Opens the anime screen as a list row opens it, once its first season's episode shows. */
    private AnimeDetailsActivity open() throws Exception {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(app.component.apiService.get().getSettings().blockingFirst());
        MediaItem2 anime = new Gson().fromJson("{\"id\":\"5\",\"type\":\"anime\",\"title\":\"Sky Blades\"}", MediaItem2.class);
        ActivityController<AnimeDetailsActivity> controller = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).create();
        controller.get().authorized = true;
        AnimeDetailsActivity activity = controller.start().resume().visible().get();

        until(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 1);
        return activity;
    }

    /**
     * A hosted link resolved from the start (the link resolving job): the second season's episode has its
     * video on a video host (provider 1); a tap resolves the host's page and plays its file.
     */
    @Test
    public void anEpisodeOnAVideoHostPlaysTheFileItsPageHolds() throws Exception {
        AnimeDetailsActivity activity = open();
        activity.binding.seasonsSpinner.setSelection(1);
        until(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 1 && ((TextView) activity.binding.recyclerViewEpisodes.getChildAt(0)
                .findViewById(R.id.episode_title)).getText().toString().contains("Skyfall"));
        // Each resolver fetches the host patterns anew and resolves with those it has: the first
        // resolve of a session runs before they are in, so one has already run in this one.
        new LinkResolver(app);
        until(() -> !LinkResolver.hdupDomain.isEmpty());
        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        // The settings' server dialog is on: its one server, picked, is resolved.
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        PlaybackRequest request = shadowOf(app).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("https://uqload.example/v/sky-blades-2-1.mp4", request.mediaLink);
    }

    @Test
    public void anEpisodesServersAreListedAndThePickedOnePlays() throws Exception {
        AnimeDetailsActivity activity = open();
        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertEquals(List.of("سيرفر 1", "سيرفر 2"), HomeTest.titles(list.findViewById(R.id.recyclerView), R.id.itemText));
        list.findViewById(R.id.bt_close).performClick();
        assertFalse(list.isShowing());
        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        PlaybackRequest request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(request.mediaLink.endsWith("videos/sky-blades-1-1.mp4"));
    }
    @Test
    public void theEpisodesButtonListsAPickedSeasonsEpisodesInItsDialog() throws Exception {
        AnimeDetailsActivity activity = open();
        activity.verified = true; // test setup: the screen's second licence flag, which the dialog's season picker checks
        activity.findViewById(R.id.episodes_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView episodes = dialog.findViewById(R.id.recycler_view_episodes);
        ((android.widget.Spinner) dialog.findViewById(R.id.planets_spinner)).setSelection(1);
        until(() -> HomeTest.titles(episodes, R.id.episode_title).size() == 1 && HomeTest.titles(episodes, R.id.episode_title).get(0).contains("Skyfall"));
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEpisodesDownloadListsItsServersAndThePickedOneIsOfferedToTheDownloadersAndTheAddDialog() throws Exception {
        AnimeDetailsActivity activity = open();
        activity.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.episode_download).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.episode_download).performClick();
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(2, servers.getChildCount());
        servers.getChildAt(1).performClick();
        // ADM and 1DM get a view intent of the link, the app's own entry its add-download dialog.
        Dialog options = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.withAdm, R.id.with1DM}) {
            options.findViewById(id).performClick();
            assertEquals("https://vidpro.example/embed/sky-blades-1-1", shadowOf(activity).getNextStartedActivity().getDataString());
        }
        options.findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddDownloadDialog add = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertEquals("https://vidpro.example/embed/sky-blades-1-1", add.binding.url.getText().toString());
    }
    @Test
    public void anEpisodeWatchedOnThisDeviceShowsHowFar() throws Exception {
        AppStart.startServer();
        EasyPlexApp application = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api.ApiService api = application.component.apiService.get();
        application.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        String key = api.getSettings().blockingFirst().apiKey;
        // saved from this device, whose id the start gives it
        api.saveResume(key, 0, "51", 0, 300, 1200, "this-device").blockingFirst();
        AnimeDetailsActivity activity = open();
        android.widget.ProgressBar bar = activity.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.progress_bar);
        until(() -> bar.getVisibility() == android.view.View.VISIBLE);
        assertEquals(25, bar.getProgress());
    }
}
