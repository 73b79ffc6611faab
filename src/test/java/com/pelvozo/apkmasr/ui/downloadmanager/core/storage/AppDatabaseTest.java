package com.pelvozo.apkmasr.ui.downloadmanager.core.storage;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.pelvozo.apkmasr.EasyPlexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.UUID;

import bookmarks.Bookmark;
import entities.DownloadInfo;
import io.reactivex.rxjava3.observers.TestObserver;
import reactive.SingleTask;
import schedulers.Schedulers;

/** The download manager's database: bookmarks kept one per URL, and the engine's record updates. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private static <T> T run(SingleTask<T> task) throws InterruptedException {
        TestObserver<T> observer = new TestObserver<>();
        task.subscribeOn(Schedulers.IO).subscribe(observer);
        observer.await().assertNoErrors();
        return observer.values().get(0);
    }

    private static String rows(AppDatabase db, String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.query(sql, null)) {
            while (c.moveToNext()) {
                out.append(c.getString(0)).append('=').append(c.getString(1)).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void bookmarkEditsReplaceByUrlAndDeleteTakesTheListOut() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        AppDatabase db = app.component.browserRepository.get().database;
        Bookmark old = new Bookmark("https://a.test/", "A", 1L);
        run(db.bookmarkDao().insert(old));
        run(db.bookmarkDao().insert(new Bookmark("https://b.test/", "B", 2L)));
        // an edit under the same URL replaces the kept row
        Bookmark renamed = new Bookmark(old);
        renamed.name = "A2";
        run(db.bookmarkDao().insert(renamed));
        String sql = "SELECT url, name FROM bookmarks ORDER BY url";
        assertEquals("https://a.test/=A2;https://b.test/=B;", rows(db, sql));

        assertEquals(1, (int) run(db.bookmarkDao().delete(Collections.singletonList(old))));
        assertEquals("https://b.test/=B;", rows(db, sql));
        // deleting what is no longer kept changes nothing
        assertEquals(0, (int) run(db.bookmarkDao().delete(Collections.singletonList(old))));
    }

    @Test
    public void updateWritesOnlyAKeptRecord() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        UUID kept = UUID.randomUUID();
        ContentValues row = new ContentValues();
        row.put("id", ByteBuffer.allocate(16).putLong(kept.getMostSignificantBits())
                .putLong(kept.getLeastSignificantBits()).array());
        row.put("statusCode", 190);
        db.getOpenHelper().getWritableDatabase().insert("download_info", SQLiteDatabase.CONFLICT_ABORT, row);

        assertEquals(1, (int) run(db.dao().update(new DownloadInfo(kept, 200))));
        assertEquals(0, (int) run(db.dao().update(new DownloadInfo(UUID.randomUUID(), 200))));
        assertEquals("1=200;", rows(db, "SELECT COUNT(*), MAX(statusCode) FROM download_info"));
        db.close();
    }
}
