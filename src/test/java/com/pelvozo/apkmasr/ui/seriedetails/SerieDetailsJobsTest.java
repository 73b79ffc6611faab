package com.pelvozo.apkmasr.ui.seriedetails;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.ApiService;
import downloads.DownloadProgress;
import media.MediaItem2;
import prefs.PrefKeys;
import security.Keys;
import utils.AppUtils;

/**
 * The series screen's rating, related series, favourite and mini-play (the serie details job), opened as
 * a list row opens it. Its licence checks (the valid and verified flags, the hidden preferences of
 * the rows and of the related list) are passed by this test's own set-up only.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsJobsTest {

    private EasyPlexApp app;
    private ApiService api;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        app.component.sharedPreferences.get().edit().putString(PrefKeys.key(), "set by the test").putString(Keys.getKey(), "set by the test").commit();
    }

    private SerieDetailsActivity open(String id) throws InterruptedException {
        MediaItem2 serie = new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"serie\"}", MediaItem2.class);
        Intent intent = new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class, intent).create();
        controller.get().valid = true;
        controller.get().verified = true;
        SerieDetailsActivity activity = controller.start().resume().visible().get();
        until(() -> activity.binding.titleText.getText().length() > 0);
        return activity;
    }

    /** With the served cast source ("IMDB"), the serie's cast comes by its TMDB id. */
    @Test
    public void theSeriesCastIsListed() throws Exception {
        SerieDetailsActivity activity = open("4");
        until(() -> activity.binding.castRecyclerView.getChildCount() == 1);
        assertEquals("Lina Hadi", ((TextView) activity.binding.castRecyclerView.getChildAt(0).findViewById(R.id.cast_name)).getText().toString());
        assertTrue(activity.binding.playButton.hasOnClickListeners());
    }

    @Test
    public void aReviewChangesTheSeriesRating() throws Exception {
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        SerieDetailsActivity activity = open("4");
        assertEquals("0.0", activity.binding.ratingText.getText().toString());
        activity.binding.playButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int bar : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((SeekBar) dialog.findViewById(bar)).setProgress(8);
        }
        dialog.findViewById(R.id.view_report).performClick();
        // The four marks average 8; the first rating of a serie is sent halved.
        until(() -> "4.0".equals(activity.binding.ratingText.getText().toString()));
    }

    @Test
    public void aGuestIsAskedToLogInInsteadOfAReviewDialog() throws Exception {
        SerieDetailsActivity activity = open("4");
        activity.binding.playButton.performClick();
        assertEquals(app.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theReportDialogNamesTheSerieAndSendsTheReport() throws Exception {
        SerieDetailsActivity activity = open("4");
        activity.binding.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Harbour Lights", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((android.widget.EditText) dialog.findViewById(R.id.et_post)).setText("The sound is missing");
        dialog.findViewById(R.id.view_report).performClick();
        until(() -> !dialog.isShowing());
        assertEquals(app.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        // a second report waits for its own answer, not the first one's
        activity.binding.downloadButton.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) second.findViewById(R.id.et_post)).setText("The picture is dark");
        second.findViewById(R.id.view_report).performClick();
        assertTrue(second.isShowing());
        until(() -> !second.isShowing());
    }

    @Test
    public void theRelatedSeriesAreListedAndOpenTheirScreen() throws Exception {
        SerieDetailsActivity activity = open("4");
        until(() -> activity.binding.relatedList.getChildCount() == 1);
        View row = activity.binding.relatedList.getChildAt(0);
        assertEquals("Port Stories", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10", ((MediaItem2) started.getParcelableExtra("movie")).getId());
    }

    @Test
    public void withNoOneLoggedInAFavouriteSerieIsShownAsOneWhenItsScreenOpensAgain() throws Exception {
        SerieDetailsActivity activity = open("10");
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteImage.getDrawable()).getCreatedFromResId());
        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, shadowOf(open("10").binding.favoriteImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLoggedInUsersFavouriteSerieIsKeptByTheServer() throws Exception {
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        // The home screen keeps the account it is answered as the logged-in user (ContentDetailsObserver).
        app.component.adConfig.get().saveRequest(api.getAccount().blockingFirst());
        open("10").binding.favoriteButton.performClick();
        until(() -> api.getFavoriteStatus("10").blockingFirst().getStatus() == 1);
        SerieDetailsActivity again = open("10");
        until(() -> again.isFavorite);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(again.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        again.binding.favoriteButton.performClick();
        until(() -> api.getFavoriteStatus("10").blockingFirst().getStatus() == 0);
        assertFalse(app.component.adsConfig.get().favoritesDao.isInWatchlist("10"));
    }

    /** The history record and the position that the player keeps when an episode of a serie stops a quarter in. */
    private void watchedAQuarterOf(String serie, String episode) {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        media.DownloadItem watched = new media.DownloadItem(serie, episode, null, "S01E1", null, "");
        watched.type = "1";
        watched.currentEpisodeId = episode;
        watched.episodeSeason = "1";
        app.component.adsConfig.get().historyDao.insert(watched);
        DownloadProgress position = new DownloadProgress(episode);
        position.setDeviceId(AppUtils.getDeviceId(app));
        position.setPosition(1500);
        position.setDuration(6000);
        app.component.adsConfig.get().historyDao.insert(position);
    }

    @Test
    public void theResumeBoxShowsHowFarTheLastEpisodeWasWatchedAndItsTapPlaysItFromTheServerList() throws Exception {
        watchedAQuarterOf("4", "42");
        SerieDetailsActivity activity = open("4");
        until(() -> activity.binding.progressBar.getProgress() == 25);
        assertEquals(View.VISIBLE, activity.binding.progressLayout.getVisibility());
        activity.binding.progressLayout.performClick();
        until(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        android.widget.ListView servers = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("Server 1", servers.getItemAtPosition(0));
        servers.performItemClick(null, 0, 0);
        playback.PlaybackRequest request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(request.mediaLink.endsWith("videos/harbour-lights-1-2.mp4"));
        assertEquals("42", request.episodeId);
        // the server picked is the one that plays
        activity.binding.progressLayout.performClick();
        until(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView() != servers);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(request.mediaLink.endsWith("videos/harbour-lights-1-2-1080.mp4"));
    }

    /** An episode played from the serie's screen and left: the screen opened again shows how far it was watched. */
    @Test
    public void anEpisodePlayedAndLeftShowsTheResumeBox() throws Exception {
        // the device's id is the one the start gives it
        SerieDetailsActivity activity = open("4");
        until(() -> activity.binding.episodesRecycler.getChildCount() == 2);
        activity.binding.episodesRecycler.getChildAt(1).findViewById(R.id.play_button).performClick();
        EasyPlexMainPlayerTest.activate();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        player.get().onBackPressed();
        player.pause().stop().destroy();

        SerieDetailsActivity again = open("4");
        until(() -> again.binding.progressBar.getProgress() > 0);
        assertEquals(View.VISIBLE, again.binding.progressLayout.getVisibility());
    }

    @Test
    public void aPremiumSeriesResumeBoxPlaysForAnUnpaidUserOnceTheRewardedAdWasWatched() throws Exception {
        com.pelvozo.apkmasr.start.ServerSettings.save("rewardedAdNetwork", "Admob", "watchAdsToUnlock", 1);
        watchedAQuarterOf("11", "111");
        SerieDetailsActivity activity = open("11");
        until(() -> activity.binding.progressBar.getProgress() == 25);
        activity.binding.progressLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (String network : new String[] {"Admob", "AppLovin"}) {
            com.pelvozo.apkmasr.start.ServerSettings.save("rewardedAdNetwork", network, "watchAdsToUnlock", 1);
            org.robolectric.shadows.ShadowAlertDialog.reset();
            activity.binding.progressLayout.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            until(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
            playback.PlaybackRequest request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
            assertTrue(network, request.mediaLink.endsWith("videos/night-ferry-1-1.mp4"));
        }
    }

    @Test
    public void anEpisodesMiniPlayShowsHowFarItWasWatchedOnThisDevice() throws Exception {
        // The record that the player keeps on the device when an episode stops (resume offline).
        DownloadProgress record = new DownloadProgress("42");
        record.setTmdbId("42");
        record.setDeviceId(AppUtils.getDeviceId(app));
        record.setPosition(1500);
        record.setDuration(6000);
        app.component.adsConfig.get().historyDao.insert(record);

        SerieDetailsActivity activity = open("4");
        until(() -> activity.binding.episodesRecycler.getChildCount() == 2);
        activity.binding.episodesRecycler.getChildAt(1).findViewById(R.id.download_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Storm", ((TextView) dialog.findViewById(R.id.epResumeTitle)).getText().toString());
        ProgressBar resume = dialog.findViewById(R.id.resume_progress_bar);
        // 1500 of 6000 watched; the device's record arrives from the database.
        until(() -> resume.getProgress() == 25);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.resumeLinear).getVisibility());
    }
}
