package com.pelvozo.apkmasr.ui.animes;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiService;
import media.DownloadItem;
import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * The anime screen's review, favourite and the access gate before its watched episode plays
 * (the anime details job), opened as a list row opens it. The screen's licence flag (authorized) is set
 * by this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobsTest {

    private EasyPlexApp app;
    private ApiService api;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
    }

    private AnimeDetailsActivity open(String id) throws InterruptedException {
        MediaItem2 anime = new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"anime\"}", MediaItem2.class);
        ActivityController<AnimeDetailsActivity> controller = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).create();
        controller.get().authorized = true;
        AnimeDetailsActivity activity = controller.start().resume().visible().get();
        until(() -> activity.binding.ratingText.getText().length() > 0);
        return activity;
    }

    @Test
    public void theTrailerPlaysInTheYoutubePlayerOrATrailerlessAnimeSaysSo() throws Exception {
        AnimeDetailsActivity activity = open("5");
        activity.binding.trailerButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.pelvozo.apkmasr.ui.player.activities.YoutubePlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("skyblades-trl", started.getStringExtra("link"));

        AnimeDetailsActivity other = open("12");
        other.binding.trailerButton.performClick();
        assertEquals(app.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void theScreenNamesTheAnimeAndItsDownloadButtonSaysWhenItHasNoLink() throws Exception {
        AnimeDetailsActivity activity = open("5");
        assertEquals("Sky Blades", activity.binding.titleText.getText().toString());
        activity.watchlistButton.performClick();
        assertEquals(app.getString(R.string.about_no_stream_download), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aReviewChangesTheAnimesRating() throws Exception {
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        AnimeDetailsActivity activity = open("12");
        assertEquals("0.0", activity.binding.ratingText.getText().toString());
        activity.reviewButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int bar : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((SeekBar) dialog.findViewById(bar)).setProgress(6);
        }
        // Each bar's score listener shows the mark of all four.
        assertEquals("6", ((android.widget.TextView) dialog.findViewById(R.id.userRating)).getText().toString());
        dialog.findViewById(R.id.view_report).performClick();
        // The four marks average 6; with no average yet it is sent halved, and the screen reloads.
        until(() -> "3.0".equals(activity.binding.ratingText.getText().toString()));
        activity.reviewButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNoOneLoggedInAFavouriteAnimeIsShownAsOneWhenItsScreenOpensAgain() throws Exception {
        // a tap before the anime has loaded does nothing
        MediaItem2 loading = new Gson().fromJson("{\"id\":\"5\",\"type\":\"anime\"}", MediaItem2.class);
        Robolectric.buildActivity(AnimeDetailsActivity.class, new Intent(app, AnimeDetailsActivity.class).putExtra("movie", loading))
                .create().get().binding.favoriteButton.performClick();
        AnimeDetailsActivity activity = open("5");
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, shadowOf(open("5").binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    /** Taps the play button of the anime's resume box, with the watch history the player keeps. */
    private AnimeDetailsActivity playWatched(String id, String title) throws InterruptedException {
        DownloadItem watched = new DownloadItem(id, id, null, title, null, "");
        watched.type = "anime";
        watched.mediaId = id;
        app.component.adsConfig.get().historyDao.insert(watched);
        AnimeDetailsActivity activity = open(id);
        // The resume box fills once the history record arrives from the database.
        until(() -> title.equals(activity.binding.downloadTitle.getText().toString()));
        assertEquals(View.VISIBLE, activity.binding.downloadLayout.getVisibility());
        activity.binding.downloadPlayButton.performClick();
        return activity;
    }

    private static String playedLink(AnimeDetailsActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        return ((PlaybackRequest) started.getParcelableExtra("easyplex_media_key")).mediaLink;
    }

    @Test
    public void aFreeAnimesWatchedEpisodePlaysWithNoAd() throws Exception {
        AnimeDetailsActivity activity = playWatched("5", "Sky Blades");
        assertTrue(playedLink(activity).endsWith("videos/sky-blades-1-1.mp4"));
        assertTrue(activity.adManager.loaded);
    }

    @Test
    public void aPremiumAnimesWatchedEpisodePlaysOnceItsAdWasShown() throws Exception {
        // Access level 1 passes the gate pinned open after the interstitial (ClickHandler3 kind 0).
        AnimeDetailsActivity activity = playWatched("12", "Iron Wings");
        assertTrue(playedLink(activity).endsWith("videos/iron-wings-1-1.mp4"));
        assertFalse(activity.adManager.loaded);
    }

    @Test
    public void anAnimeOfTheThirdAccessLevelAsksForAnUpgradeAndPlaysNothing() throws Exception {
        // Neither 0 (free) nor 1 (ad first): the subscribe dialog is pinned off (1 == 0), so the upgrade message shows.
        AnimeDetailsActivity activity = playWatched("13", "Stone Garden");
        assertEquals(app.getString(R.string.toast_upgrade), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
