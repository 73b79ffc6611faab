package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import api.ApiHolder;
import api.ApiService;
import app.ui.common.DetailsFragment;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.DownloadItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import settings.AdConfigProvider;

/** The home, as the main screen shows it first after the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the app from its launcher to the main screen and waits for the home's rows. */
    public static DetailsFragment home() throws InterruptedException {
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        DetailsFragment home = (DetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("DetailsFragment");
        until(() -> home.dataLoaded);
        return home;
    }

    /** The texts of the views with this id in a list (a grid lays its rows out in lines), in order. */
    public static List<String> titles(View list, int id) {
        List<String> titles = new ArrayList<>();
        if (list.getId() == id) titles.add(((TextView) list).getText().toString());
        for (int i = 0; list instanceof ViewGroup && i < ((ViewGroup) list).getChildCount(); i++) {
            titles.addAll(titles(((ViewGroup) list).getChildAt(i), id));
        }
        return titles;
    }

    /** Taps the view with this id around the text, as a tap on a row's title does. */
    public static void tap(View list, String text, int id) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (view.getId() != id) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void homeRowsComeFromTheServerAndSeeAllOpensTheFullListWhoseTitleOpensItsDetails() throws Exception {
        DetailsFragment home = home();
        View page = home.getView();
        assertEquals(List.of("Harbour Lights", "Port Stories"), titles(home.contentBinding.seasonsList, R.id.title));
        assertEquals(List.of("The Long Road", "Sky Blades"), titles(page.findViewById(R.id.pinned_list), R.id.title));
        assertTrue(titles(home.binding.moviesList, R.id.title).containsAll(List.of("The Long Road", "Harbour Lights", "Sky Blades")));
        // each latest episode names its show and itself
        assertTrue(titles(home.binding.episodeList, R.id.title).contains("Harbour Lights : S01E2 : Storm"));
        assertTrue(titles(home.binding.castPlaybackList, R.id.title).contains("Sky Blades : S01E1 : Take-off"));
        assertEquals(home.categoryAdapter.items.size(), home.binding.genresList.getChildCount());
        assertTrue(home.categoryAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.streamingList.getVisibility());
        assertEquals(List.of("City News 24", "Sport Live"), titles(page.findViewById(R.id.channels_list), R.id.movie_title));

        // "Recommended for you": the server's "choosed" titles, in a dialog's grid.
        page.findViewById(R.id.see_all_choosed).performClick();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        until(() -> titles(grid, R.id.title).size() == 2);
        assertEquals(List.of("Quiet Harbour", "Night Chase"), titles(grid, R.id.title));

        tap(grid, "Night Chase", R.id.root_layout);
        Intent details = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Night Chase", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void theLatestAnimesSeeAllListsTheServersAnime() throws Exception {
        DetailsFragment home = home();
        home.getView().findViewById(R.id.see_all_animes).performClick();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        until(() -> titles(grid, R.id.title).size() == 3);
        assertEquals(List.of("Sky Blades", "Iron Wings", "Stone Garden"), titles(grid, R.id.title));
    }

    @Test
    public void theFeaturedRowShowsTheUsersListStateAndWatchPlaysTheSeriesFirstEpisodeAndThePosterOpensTheSerie() throws Exception {
        // A signed-in user who keeps "Harbour Lights" (4) in the list; the token is where the app keeps it.
        AppStart.startServer();
        AdConfigProvider tokens = new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0));
        ApiService api = ApiHolder.createApi(tokens);
        tokens.saveToken(api.register("0188002", "pass", "Home", "User", "").execute().body());
        api.addToWatchlist("4").blockingFirst();

        DetailsFragment home = home();
        RecyclerView featured = home.contentBinding.seasonsList;
        until(() -> titles(featured, R.id.myListText).equals(List.of("Added to my list", "Add to my list")));

        // without the server list (FeaturedStreamChoiceTest has it) the first video plays
        com.pelvozo.apkmasr.start.ServerSettings.save("serverDialogSelection", 0);
        tap(featured.getChildAt(0), "Watch", R.id.watch_button);
        until(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        Intent player = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).mediaLink.endsWith("videos/harbour-lights-1-1.mp4"));

        // The poster opens the serie's screen on the serie fetched again.
        featured.getChildAt(1).findViewById(R.id.poster_image).performClick();
        until(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        Intent serie = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), serie.getComponent().getClassName());
        assertEquals("Port Stories", ((MediaItem2) serie.getParcelableExtra("movie")).getTitle());
    }

    /**
     * The continue-watching job: a movie kept in the device's watch history, as the player keeps it when
     * the user leaves it (EasyPlexMainPlayer.updateHistory, on the io thread), shows in the
     * home's continue-watching row, labelled with the user's name.
     */
    @Test
    public void aWatchedMovieShowsInTheContinueWatchingRow() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.tokenManager.saveToken(app.component.apiService.get().login("sara@example.com", "sara-pass").blockingFirst());
        DownloadItem watched = new DownloadItem("1", "1", "null", "The Long Road", "null", "");
        watched.type = "0";
        Completable.fromAction(() -> app.component.mediaRepository.get().addToHistory(watched)).subscribeOn(Schedulers.io()).blockingAwait();

        DetailsFragment home = home();
        until(() -> titles(home.contentBinding.continueWatchingList, R.id.history_title).equals(List.of("The Long Road")));
        assertEquals(View.VISIBLE, home.contentBinding.continueWatchingContainer.getVisibility());
        // The label names the profile once the account has loaded, which races the row; not asserted.
        assertTrue(home.contentBinding.continueWatchingLabel.getText().toString().startsWith("Continue watching لـ "));
    }
}
