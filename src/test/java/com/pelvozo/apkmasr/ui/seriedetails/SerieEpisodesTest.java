package com.pelvozo.apkmasr.ui.seriedetails;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import app.ui.callbacks.AddDownloadDialog;
import media.MediaItem2;
import playback.PlaybackRequest;
import prefs.PrefKeys;

/**
 * The series screen's seasons and episode rows (the serie details job), opened as a list row opens it:
 * the serie in the "movie" extra. The screen's licence flag is set by this test's own set-up; the
 * rows' hidden-preference check (README) passes only where the test writes that preference itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieEpisodesTest {

    private EasyPlexApp app;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
    }

    private SerieDetailsActivity open(boolean passRowCheck) {
        if (passRowCheck) {
            app.component.sharedPreferences.get().edit().putString(PrefKeys.key(), "set by the test").commit();
        }
        MediaItem2 serie = new Gson().fromJson("{\"id\":\"4\",\"type\":\"serie\",\"title\":\"Harbour Lights\"}", MediaItem2.class);
        Intent intent = new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class, intent).create();
        controller.get().valid = true;
        return controller.start().resume().visible().get();
    }

    private static String episodeName(SerieDetailsActivity activity, int row) {
        return ((TextView) activity.binding.episodesRecycler.getChildAt(row).findViewById(R.id.episode_name)).getText().toString();
    }

    @Test
    public void theSeasonPickedShowsThatSeasonsEpisodes() throws Exception {
        SerieDetailsActivity activity = open(true);
        until(() -> activity.binding.episodesRecycler.getChildCount() == 2);
        assertEquals("Arrival", episodeName(activity, 0));
        assertEquals("Storm", episodeName(activity, 1));

        activity.binding.seasonsSpinner.setSelection(1);
        until(() -> activity.binding.episodesRecycler.getChildCount() == 1);
        assertEquals("Return", episodeName(activity, 0));
    }

    @Test
    public void theSeasonsAreNamedAndAnEpisodePlaysUnderItsSeasonNumber() throws Exception {
        SerieDetailsActivity activity = open(true);
        until(() -> activity.binding.episodesRecycler.getChildCount() == 2);
        assertEquals("Season 1", ((TextView) activity.binding.seasonsSpinner.getSelectedView()).getText().toString());
        assertEquals("Season 2", activity.binding.seasonsSpinner.getAdapter().getItem(1).toString());

        activity.binding.episodesRecycler.getChildAt(1).findViewById(R.id.play_button).performClick();
        PlaybackRequest request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("S01E2 : Storm", request.title);
        // The player labels the next episode with this number ("S01E1 : ...").
        assertEquals("1", request.seasonNumber);
    }

    @Test
    public void theMiniPlaysDownloadIconHandsTheEpisodesLinkToTheDownloadManager() throws Exception {
        SerieDetailsActivity activity = open(true);
        until(() -> activity.binding.episodesRecycler.getChildCount() == 2);
        activity.binding.episodesRecycler.getChildAt(1).findViewById(R.id.download_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload).performClick();
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        links.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddDownloadDialog add = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertEquals("S01E2_Storm", add.binding.name.getText().toString());
    }

    @Test
    public void theRowsHiddenPreferenceCheckClosesTheScreen() throws Exception {
        SerieDetailsActivity activity = open(false);
        until(activity::isFinishing);
        assertFalse(activity.binding.episodesRecycler.getChildCount() > 2);
    }
}
