package com.pelvozo.apkmasr.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.ApiHolder;
import media.DownloadItem;
import repository.AdsConfig;
import settings.AdConfigProvider;

/** The home page's clearing of the watch history kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class MoviesListViewModelTest {

    private EasyPlexDatabase database;
    private AdsConfig repository;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
        repository = new AdsConfig(ApiHolder.createApi(new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0))), database);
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

    @Test
    public void clearingForgetsEveryWatchedItem() throws Exception {
        repository.addToHistory(new DownloadItem("7", "7", "", "Episode 1", "", ""));
        repository.addToHistory(new DownloadItem("8", "8", "", "A movie", "", ""));
        assertEquals("Episode 1", value(repository.historyDao.getHistory(7, "")).getTitle());
        MoviesListViewModel viewModel = new MoviesListViewModel(repository);
        viewModel.clearHistory();
        // the clearing runs off the main thread
        for (int i = 0; i < 100 && value(repository.historyDao.getHistory(8, "")) != null; i++) {
            Thread.sleep(20);
        }
        assertNull(value(repository.historyDao.getHistory(7, "")));
        assertNull(value(repository.historyDao.getHistory(8, "")));
    }
}
