package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import downloads.DownloadProgress;
import media.DownloadItem;
import media.MediaItem2;

/** The media repository's rules for favourites, history and resume on the device. */
@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {

    private EasyPlexDatabase database;
    private AdsConfig repository;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
        repository = new AdsConfig(null, database);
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

    private static DownloadItem watched(String id, String type, String title) {
        DownloadItem item = new DownloadItem(id, id, "", title, "", "");
        item.type = type;
        return item;
    }

    private static DownloadProgress progress(String id, int position) {
        return new Gson().fromJson("{\"tmdb\":\"" + id + "\",\"resumePosition\":" + position + ",\"movieDuration\":100}", DownloadProgress.class);
    }

    @Test
    public void historyIsOneRowPerItemAndTypeAndTheLastWriteWins() {
        assertNull(value(repository.historyDao.getHistory(7, "1")));
        repository.addToHistory(watched("7", "1", "Episode 1"));
        repository.addToHistory(watched("7", "1", "Episode 2"));
        repository.addToHistory(watched("7", "anime", "Other"));
        assertEquals("Episode 2", value(repository.historyDao.getHistory(7, "1")).getTitle());
        assertEquals("Other", value(repository.resumeDao.getResume(7, "anime")).getTitle());
        assertNull(value(repository.historyDao.getHistory(8, "1")));
    }

    @Test
    public void localResumeIsKeptPerIdAndReplaced() {
        repository.historyDao.insert(progress("3", 10));
        repository.historyDao.insert(progress("3", 40));
        assertEquals(40, value(repository.getLocalResume(3)).getPosition().intValue());
    }

    @Test
    public void favouritesAreFoundByIdUntilRemoved() {
        MediaItem2 media = new Gson().fromJson("{\"id\":\"12\",\"title\":\"Sky Blades\"}", MediaItem2.class);
        repository.mediaDao.insert(new Gson().fromJson("{\"id\":\"13\"}", MediaItem2.class));
        assertFalse(repository.favoritesDao.isFavorite(12));
        repository.mediaDao.insert(media);
        repository.mediaDao.save(media);
        assertTrue(repository.favoritesDao.isFavorite(12));
        assertTrue(repository.mediaDao.isInWatchlist("12"));
        assertFalse(repository.mediaDao.isInWatchlist("1"));
        repository.favoritesDao.delete(media);
        assertFalse(repository.favoritesDao.isFavorite(12));
        assertTrue(repository.favoritesDao.isFavorite(13));
    }
}
