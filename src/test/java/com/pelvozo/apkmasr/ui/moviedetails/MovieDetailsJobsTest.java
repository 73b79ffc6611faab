package com.pelvozo.apkmasr.ui.moviedetails;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.player.activities.YoutubePlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiService;
import media.MediaItem2;

/**
 * The movie details screen's jobs besides play and comments, each from the screen opened as a
 * movie row opens it (the "movie" extra): casters and similar titles, the trailer, rating,
 * report, favourite (on the device, or on the server for a logged-in user), the watched bar and
 * share.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsJobsTest {

    private EasyPlexApp app;
    private ApiService api;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api = app.component.apiService.get();
        // The splash screen stores the server's settings (the API key) before any screen opens.
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
    }

    private void logIn() {
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
    }

    private MovieDetailsActivity open(String id) throws InterruptedException {
        MediaItem2 row = new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"movie\"}", MediaItem2.class);
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("movie", row);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        until(() -> activity.binding.titleText.getText().length() > 0);
        return activity;
    }

    private static int favouriteIcon(MovieDetailsActivity activity) {
        return shadowOf(activity.favoriteFab.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theButtonsSayWhatTheyDoTheRatingHasFiveStarsTheTitleLeadsAndBackLeaves() throws Exception {
        MovieDetailsActivity activity = open("1");
        assertEquals("Play", activity.binding.playButton.getText().toString());
        assertEquals("Trailer", activity.binding.trailerButton.getText().toString());
        assertEquals("Rate", activity.binding.rateButton.getText().toString());
        assertEquals(5, activity.binding.ratingBar.getNumStars());
        // A dialog's close button closes it, and back leaves the screen.
        activity.reportFab.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.bt_close).performClick();
        assertFalse(report.isShowing());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
        android.view.ViewGroup column = (android.view.ViewGroup) activity.binding.titleText.getParent();
        assertTrue(column.indexOfChild(activity.binding.titleText) < column.indexOfChild(activity.binding.overviewText));
    }

    @Test
    public void theMoviesCastersAndTheOtherMoviesOfItsGenreAreListed() throws Exception {
        MovieDetailsActivity activity = open("1");
        assertEquals("Action, Adventure", activity.binding.genresText.getText().toString());
        TextView caster = activity.binding.castRecyclerView.getChildAt(0).findViewById(R.id.cast_name);
        assertEquals("Omar Said", caster.getText().toString());
        // The first page of the Action movies (two a page) less this one.
        until(() -> activity.binding.similarRecyclerView.getChildCount() == 1);
        activity.binding.similarRecyclerView.getChildAt(0).performClick();
        MediaItem2 opened = shadowOf(activity).getNextStartedActivity().getParcelableExtra("movie");
        assertEquals("8", opened.getId());
    }

    @Test
    public void theTrailerPlaysInTheYoutubePlayer() throws Exception {
        MovieDetailsActivity activity = open("1");
        activity.binding.trailerButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("longroad-trl", started.getStringExtra("link"));
    }

    @Test
    public void aMovieWithNoTrailerSaysSoAndOpensNothing() throws Exception {
        MovieDetailsActivity activity = open("8");
        activity.binding.trailerButton.performClick();
        assertEquals(app.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRatingChangesTheAverageTheScreenShows() throws Exception {
        logIn();
        MovieDetailsActivity activity = open("2");
        assertEquals(0f, activity.binding.ratingBar.getRating(), 0f);
        activity.binding.rateButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) ((ShadowAlertDialog) shadowOf(dialog)).getView()).setRating(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> app.getString(R.string.review_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4f, open("2").binding.ratingBar.getRating(), 0f);
    }

    @Test
    public void aReportIsSentFromTheMenusReportButton() throws Exception {
        logIn();
        MovieDetailsActivity activity = open("8");
        activity.binding.fabMenu.performClick();
        activity.reportFab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The sound is missing");
        dialog.findViewById(R.id.view_report).performClick();
        until(() -> !dialog.isShowing());
        assertEquals(app.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoOneLoggedInAFavouriteIsKeptOnTheDevice() throws Exception {
        MovieDetailsActivity activity = open("3");
        assertEquals(R.drawable.add_from_queue, favouriteIcon(activity));
        activity.favoriteFab.performClick();
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(open("3")));
        open("3").favoriteFab.performClick();
        assertEquals(R.drawable.add_from_queue, favouriteIcon(open("3")));
    }

    @Test
    public void aLoggedInUsersFavouriteIsKeptByTheServer() throws Exception {
        logIn();
        MovieDetailsActivity activity = open("9");
        activity.favoriteFab.performClick();
        until(() -> api.getFavoriteStatus("9").blockingFirst().getStatus() == 1);
        MovieDetailsActivity again = open("9");
        until(() -> again.isFavorite);
        again.favoriteFab.performClick();
        until(() -> api.getFavoriteStatus("9").blockingFirst().getStatus() == 0);
        assertFalse(app.component.adsConfig.get().favoritesDao.isFavorite(9));
    }

    @Test
    public void theBarShowsHowFarTheSignedInUserWatchedTheMovieOnThisDevice() throws Exception {
        logIn();
        app.component.adConfig.get().save(api.getProfile().blockingFirst());
        int user = app.component.adConfig.get().getUserData().getId();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        String device = utils.AppUtils.getDeviceId(app);
        // The record as the player keeps it: 30 of 120 seconds of movie 1, then of movie 8 on another device.
        keep("{\"tmdb\":\"1\",\"user_resume_id\":" + user + ",\"deviceId\":\"" + device + "\",\"resumePosition\":30,\"movieDuration\":120}");
        keep("{\"tmdb\":\"8\",\"user_resume_id\":" + user + ",\"deviceId\":\"other\",\"resumePosition\":30,\"movieDuration\":120}");
        MovieDetailsActivity activity = open("1");
        until(() -> activity.binding.downloadProgressBar.getProgress() == 25);
        assertTrue(activity.binding.downloadProgressBar.isShown());
        assertEquals("The Long Road", activity.binding.downloadTitle.getText().toString());
        MovieDetailsActivity other = open("8");
        until(() -> other.binding.downloadLoader.getVisibility() == android.view.View.GONE);
        assertEquals(0, other.binding.downloadProgressBar.getProgress());
    }

    private void keep(String record) throws InterruptedException {
        Thread put = new Thread(() -> app.component.adsConfig.get().historyDao.insert(new Gson().fromJson(record, downloads.DownloadProgress.class)));
        put.start();
        put.join();
    }

    @Test
    public void shareSendsALineNamingTheMovie() throws Exception {
        MovieDetailsActivity activity = open("8");
        activity.binding.fabMenu.performClick();
        activity.shareFab.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("'Desert Storm'"));
    }
}
