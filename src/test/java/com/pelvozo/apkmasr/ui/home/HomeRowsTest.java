package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;
import browse.BrowseFragment;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.DownloadItem;
import app.resolver.LinkResolver;
import app.ui.common.DetailsFragment;
import media.MediaItem2;
import playback.PlaybackRequest;

/** The home's rows and their "see all" dialogs, tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {

    @Test
    public void theFeaturedMyListButtonAddsTheSeriesToTheUsersListAndTakesItOutAgain() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.register("0177" + System.nanoTime(), "pass", "List", "User", "").execute().body());
        DetailsFragment home = HomeTest.home();
        RecyclerView featured = home.contentBinding.seasonsList;
        until(() -> HomeTest.titles(featured, R.id.myListText).size() == 2);
        // The rows' status answers come in before a user taps.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        featured.getChildAt(1).findViewById(R.id.myListText).performClick();
        assertEquals("Added to my list", HomeTest.titles(featured, R.id.myListText).get(1));
        until(() -> api.getWatchlist().blockingFirst().getAsJsonArray("results").toString().contains("Port Stories"));

        featured.getChildAt(1).findViewById(R.id.myListIcon).performClick();
        assertEquals("Add to my list", HomeTest.titles(featured, R.id.myListText).get(1));
        until(() -> api.getWatchlist().blockingFirst().getAsJsonArray("results").isEmpty());
    }

    @Test
    public void aGuestsMyListIsKeptOnTheDevice() throws Exception {
        DetailsFragment home = HomeTest.home();
        RecyclerView featured = home.contentBinding.seasonsList;
        until(() -> HomeTest.titles(featured, R.id.myListText).size() == 2);
        featured.getChildAt(1).findViewById(R.id.myListText).performClick();
        assertEquals("Added to my list", HomeTest.titles(featured, R.id.myListText).get(1));
        // Each row keeps its own state: the other one is added too, not taken out.
        featured.getChildAt(0).findViewById(R.id.myListText).performClick();
        assertEquals(List.of("Added to my list", "Added to my list"), HomeTest.titles(featured, R.id.myListText));
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The device's favourites are read off the main thread, as Room asks.
        until(() -> Single.fromCallable(() -> app.component.movieDao.get().isInWatchlist("10")).subscribeOn(Schedulers.io()).blockingGet());
        until(() -> Single.fromCallable(() -> app.component.movieDao.get().isInWatchlist("4")).subscribeOn(Schedulers.io()).blockingGet());
        // The home opened again shows both as kept.
        RecyclerView again = HomeTest.home().contentBinding.seasonsList;
        until(() -> HomeTest.titles(again, R.id.myListText).equals(List.of("Added to my list", "Added to my list")));
    }

    @Test
    public void theLiveTvListNamesTheChannelsAndEachOpensItsDetails() throws Exception {
        DetailsFragment home = HomeTest.home();
        home.getView().findViewById(R.id.see_all_streaming).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        until(() -> HomeTest.titles(list, R.id.title).size() == 2);
        assertEquals(List.of("City News 24", "Sport Live"), HomeTest.titles(list, R.id.title));
        for (String channel : List.of("City News 24", "Sport Live")) {
            HomeTest.tap(list, channel, R.id.root_layout);
            Intent details = shadowOf(home.requireActivity()).getNextStartedActivity();
            assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(channel, ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
        }
    }

    /** A channel of the home's channels row opens its details, as the live TV list's rows do. */
    @Test
    public void aChannelOfTheChannelsRowOpensItsDetails() throws Exception {
        DetailsFragment home = HomeTest.home();
        View row = home.getView().findViewById(R.id.channels_list);
        until(() -> HomeTest.titles(row, R.id.movie_title).contains("Sport Live"));
        HomeTest.tap(row, "Sport Live", R.id.root_layout);
        Intent details = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Sport Live", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aTitleOfTheLatestRowOpensTheDetailsScreenOfItsKind() throws Exception {
        DetailsFragment home = HomeTest.home();
        // The row holds the latest titles, a movie among them, and says so (not "Latest episodes").
        assertTrue(HomeTest.titles(home.binding.episodesList, R.id.movie_title).contains("Desert Storm"));
        assertEquals("Latest titles", home.binding.episodesTitle.getText().toString());
        HomeTest.tap(home.binding.episodesList, "Harbour Lights", R.id.root_layout);
        Intent details = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Harbour Lights", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aLatestSerieEpisodePlaysItsVideo() throws Exception {
        DetailsFragment home = HomeTest.home();
        HomeTest.tap(home.binding.episodeList, "Night Ferry", R.id.root_layout);
        EasyPlexMainPlayer player = com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayerTest.activated(shadowOf(home.requireActivity()).getNextStartedActivity());
        assertTrue(String.valueOf(((com.google.android.exoplayer2.ExoPlayer.Impl) player.player).source.getMediaItem().uri).endsWith("videos/night-ferry-1-1.mp4"));
    }

    @Test
    public void aLatestAnimeEpisodePlaysAsAnEpisodeOfItsAnime() throws Exception {
        DetailsFragment home = HomeTest.home();
        RecyclerView row = home.binding.castPlaybackList;
        until(() -> row.getChildCount() > 0);
        row.getChildAt(0).performClick();
        Intent player = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals("anime", request.mediaType);
        // The newest anime episode: "Take-off" (51) of Sky Blades (5).
        assertEquals("5", request.mediaId);
        assertEquals("51", request.episodeId);
        assertTrue(request.mediaLink.endsWith("videos/sky-blades-1-1.mp4"));

        // "Skyfall" is on a video host: it resolves behind a loading dialog that can be closed, then
        // plays. The hosts' patterns come with the namespaces file, which a first resolver loads.
        new LinkResolver(home.requireActivity());
        until(() -> !LinkResolver.hdupDomain.isEmpty());
        row.getChildAt(1).performClick();
        AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        loading.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        until(() -> !loading.isShowing());
        until(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        PlaybackRequest resolved = shadowOf(home.requireActivity()).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("50", resolved.episodeId);
        assertTrue(resolved.mediaLink, resolved.mediaLink.endsWith(".mp4"));
    }

    @Test
    public void eachListOfTheHomeOpensFromItsSeeAllOrItsRowTitleAndALongPressNamesATitle() throws Exception {
        DetailsFragment home = HomeTest.home();
        View page = home.getView();
        Map<Integer, List<String>> lists = new LinkedHashMap<>();
        lists.put(R.id.see_all_thisweek, List.of("Night Chase", "Night Ferry", "Stone Garden"));
        lists.put(R.id.see_all_new, List.of("Desert Storm", "Night Ferry"));
        lists.put(R.id.see_all_recommended, List.of("Quiet Harbour", "Port Stories"));
        lists.put(R.id.movies_title, List.of("The Long Road", "Harbour Lights", "Sky Blades"));
        lists.put(R.id.episode_title, List.of("Night Ferry", "Port Stories", "Harbour Lights", "Harbour Lights", "Harbour Lights"));
        lists.put(R.id.see_all_popular, List.of("The Long Road", "Desert Storm"));
        lists.put(R.id.see_all_latest_series, List.of("Harbour Lights", "Port Stories", "Night Ferry"));
        lists.put(R.id.see_all_popular_series, List.of("Harbour Lights", "Port Stories"));
        lists.put(R.id.cast_playback_title, List.of("Sky Blades", "Sky Blades", "Stone Garden", "Iron Wings"));
        RecyclerView[] list = new RecyclerView[1];
        for (Map.Entry<Integer, List<String>> entry : lists.entrySet()) {
            page.findViewById(entry.getKey()).performClick();
            list[0] = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
            until(() -> HomeTest.titles(list[0], R.id.title).equals(entry.getValue()));
            if (entry.getKey() == R.id.see_all_latest_series || entry.getKey() == R.id.see_all_popular_series) {
                ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
            if (entry.getKey() == R.id.see_all_popular || entry.getKey() == R.id.see_all_thisweek) {
                // The grid's and the list's rows name their title on a long press.
                list[0].getChildAt(0).findViewById(R.id.root_layout).performLongClick();
                assertEquals(entry.getValue().get(0), ShadowToast.getTextOfLatestToast());
            }
        }
        list[0].getChildAt(0).findViewById(R.id.root_layout).performLongClick();
        assertEquals("Sky Blades", ShadowToast.getTextOfLatestToast());

        // The pinned row's anime, and the "choosed" row, whose titles open their details.
        ArrayList<View> pinned = new ArrayList<>();
        page.findViewById(R.id.pinned_list).findViewsWithText(pinned, "Sky Blades", View.FIND_VIEWS_WITH_TEXT);
        View row = pinned.get(0);
        while (row.getId() != R.id.item_container) row = (View) row.getParent();
        row.performLongClick();
        assertEquals("Sky Blades", ShadowToast.getTextOfLatestToast());
        RecyclerView choosed = page.findViewById(R.id.choosed_list);
        assertEquals(List.of("Quiet Harbour", "Night Chase"), HomeTest.titles(choosed, R.id.title));
        HomeTest.tap(choosed, "Night Chase", R.id.item_container);
        Intent details = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Night Chase", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void theDrawerOpensTheListsClearsTheWatchHistoryAndLeaves() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        DownloadItem watched = new DownloadItem("1", "1", "null", "The Long Road", "null", "");
        watched.type = "0";
        AppStart.startServer();
        Completable.fromAction(() -> app.component.mediaRepository.get().addToHistory(watched)).subscribeOn(Schedulers.io()).blockingAwait();
        DetailsFragment home = HomeTest.home();
        RecyclerView history = home.contentBinding.continueWatchingList;
        until(() -> HomeTest.titles(history, R.id.history_title).equals(List.of("The Long Road")));

        home.binding.navView.findViewById(R.id.nav_clear_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        until(() -> HomeTest.titles(history, R.id.history_title).isEmpty());

        BaseActivity main = (BaseActivity) home.requireActivity();
        // The account's name and mail in the header open the profile editor.
        home.binding.infoLayout.performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Pulling the page down loads the home again.
        home.dataLoaded = false;
        home.binding.swipeRefresh.listener.onRefresh();
        until(() -> home.dataLoaded);

        home.binding.navView.findViewById(R.id.nav_exit).performClick();
        assertTrue(main.isFinishing());

        home.binding.navView.findViewById(R.id.nav_my_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("BrowseFragment") instanceof BrowseFragment);
    }
}
