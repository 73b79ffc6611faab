package com.pelvozo.apkmasr.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import api.ApiHolder;
import api.ApiService;
import media.MediaItem2;
import repository.AdsConfig;
import settings.AdConfigProvider;

/** What the browse screen's favourites tabs list: the device's favourites by type. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTabsTest {

    private EasyPlexDatabase database;
    private AdConfigProvider tokens;
    private ApiService api;
    private AdsConfig repository;

    @Before
    public void setUp() {
        AppStart.startServer();
        tokens = new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0));
        api = ApiHolder.createApi(tokens);
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
        repository = new AdsConfig(api, database);
    }

    @After
    public void tearDown() {
        database.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(LiveData<T> live) {
        Object[] box = new Object[1];
        Observer<T> observer = v -> box[0] = v;
        live.observeForever(observer);
        ShadowLooper.idleMainLooper();
        live.removeObserver(observer);
        return (T) box[0];
    }

    private static MediaItem2 media(String id, String type, String title) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"" + title + "\"}", MediaItem2.class);
    }

    @Test
    public void eachTabListsItsTypeNewestFirstAndLogoutEmptiesThem() throws Exception {
        repository.insert(media("1", "movie", "Old movie"));
        Thread.sleep(5);
        repository.insert(media("2", "serie", "A serie"));
        Thread.sleep(5);
        repository.insert(media("3", "movie", "New movie"));
        MoviesListViewModel tabs = new MoviesListViewModel(repository);

        List<MediaItem2> movies = value(tabs.favoriteMovies);
        assertEquals(2, movies.size());
        assertEquals("New movie", movies.get(0).getTitle());
        assertEquals("Old movie", movies.get(1).getTitle());
        assertEquals("A serie", value(tabs.favoriteSeries).get(0).getTitle());

        repository.clearAll();
        assertTrue(value(tabs.favoriteMovies).isEmpty());
        assertTrue(value(tabs.favoriteSeries).isEmpty());
    }
}
