package repository;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.DownloadItem;

/** The media repository's download records on the device. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordsTest {

    private EasyPlexDatabase database;
    private AdsConfig repository;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
        repository = new AdsConfig(null, database);
    }

    @After
    public void tearDown() {
        database.close();
    }

    private String titles() {
        StringBuilder out = new StringBuilder();
        try (Cursor c = database.query("SELECT json FROM downloads ORDER BY id", null)) {
            while (c.moveToNext()) {
                out.append(new Gson().fromJson(c.getString(0), DownloadItem.class).getTitle()).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void downloadsAreReplacedByIdRemovedAndCleared() {
        repository.save(new DownloadItem("1", "1", "", "Old", "", ""));
        repository.save(new DownloadItem("1", "1", "", "New", "", ""));
        repository.save(new DownloadItem("2", "2", "", "Other", "", ""));
        assertEquals("New;Other;", titles());
        repository.downloadDao.delete(new DownloadItem("1", "", "", "", "", ""));
        assertEquals("Other;", titles());
        repository.downloadDao.clear();
        assertEquals("", titles());
    }
}
