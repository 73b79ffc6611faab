package com.pelvozo.apkmasr.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiService;
import creditsources.DirectorSource;
import media.MediaItem2;
import paging.PageSource;
import paging.PagedList;
import videosources.DramaSource;

/** The home, genres and anime view models, as the graph makes them, and the paged data sources, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CatalogViewModelsTest {

    private EasyPlexApp app;
    private ApiService api;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void homeSuggestsTheTitlesOfATypeThatStartWithTheText() throws Exception {
        HomeViewModel viewModel = (HomeViewModel) app.component.homeViewModelFactory.get();
        viewModel.loadSuggest("movies", "NIGHT");
        until(() -> viewModel.suggestLive.getValue() != null);
        assertEquals(1, viewModel.suggestLive.getValue().getSuggestions().size());
        assertEquals("Night Chase", viewModel.suggestLive.getValue().getSuggestions().get(0).getTitle());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void genresPageTheMoviesToTheEndAndListTheGenres() throws Exception {
        GenresViewModel viewModel = (GenresViewModel) app.component.genresViewModelFactory.get();
        List<PagedList<MediaItem2>> lists = new ArrayList<>();
        viewModel.getContent().observeForever(list -> lists.add((PagedList<MediaItem2>) list));
        viewModel.stringLive.setValue("all");
        viewModel.LoadContent();
        until(() -> !lists.isEmpty() && viewModel.contentListLive.getValue() != null);
        PagedList<MediaItem2> movies = lists.get(0);
        assertEquals(2, movies.size());
        until(() -> movies.get(movies.size() - 1) != null && !movies.hasMore());
        List<String> titles = new ArrayList<>();
        for (MediaItem2 movie : movies) titles.add(movie.getTitle());
        assertEquals(List.of("The Long Road", "Quiet Harbour", "Roadside Laughs", "Desert Storm", "Night Chase"), titles);
        assertEquals(6, viewModel.contentListLive.getValue().getGenres().size());
    }

    @Test
    public void animeGetsTheLatestEpisodesAndTheAnimeById() throws Exception {
        AnimeViewModel viewModel = (AnimeViewModel) app.component.animeViewModelFactory.get();
        viewModel.LoadContentPageList(1);
        viewModel.loadContent("5");
        until(() -> viewModel.contentListLive.getValue() != null && viewModel.mediaItemPageList.getValue() != null);
        assertEquals("Take-off", viewModel.contentListLive.getValue().getLatestEpisodesAnimes().get(0).getEpisodeName());
        assertEquals("Sky Blades", viewModel.mediaItemPageList.getValue().getTitle());
    }

    @Test
    public void sourcesGiveTheNextKeyUntilAnEmptyPage() {
        PageSource.Page<MediaItem2> dramas = new DramaSource(api, app.settingsManager).loadPage(1);
        assertEquals("Harbour Lights", dramas.items.get(0).getTitle());
        assertEquals(Integer.valueOf(2), dramas.nextKey);
        assertNull(new DramaSource(api, app.settingsManager).loadPage(2).nextKey);
        DirectorSource directors = new DirectorSource(api, app.settingsManager);
        assertEquals("Lina Hadi", directors.loadPage(1).items.get(0).getName());
        assertNull(directors.loadPage(2).nextKey);
    }
}
