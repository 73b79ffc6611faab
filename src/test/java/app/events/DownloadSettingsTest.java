package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.settings.SettingsStore;
import app.ui.common.DetailsFragment;
import app.util.AppUtilsKt;

/**
 * The download manager's settings pages, as the settings screen that the home's drawer opens
 * hosts them: the downloads' folder, the notifications' sound and the browser's data.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {

    private SettingsActivity settings;
    private SettingsStore store;

    @Before
    public void setUp() {
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragment home = (DetailsFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.binding.toolbar.performClick();
        home.binding.navView.findViewById(R.id.nav_settings).performClick();
        settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        store = AppUtilsKt.getHttpClient(settings);
    }

    /** The row of the setting of that title (its text starts with it). */
    private TextView row(int title) {
        return find(settings.findViewById(R.id.download_settings), settings.getString(title));
    }

    private static TextView find(ViewGroup group, String start) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                TextView found = find((ViewGroup) group.getChildAt(i), start);
                if (found != null) return found;
            } else if (group.getChildAt(i) instanceof TextView && ((TextView) group.getChildAt(i)).getText().toString().startsWith(start)) {
                return (TextView) group.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theFolderPickedIsWhereDownloadsAreSavedAndACancelKeepsIt() {
        String before = store.getSaveDownloadsPath();
        row(R.string.pref_save_downloads_in).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(before, store.getSaveDownloadsPath());

        row(R.string.pref_save_downloads_in).performClick();
        picker = shadowOf(settings).getNextStartedActivityForResult();
        Uri movies = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(movies));
        assertEquals(movies.toString(), store.getSaveDownloadsPath());
        assertEquals(settings.getString(R.string.pref_save_downloads_in) + "\nMovies", row(R.string.pref_save_downloads_in).getText().toString());
    }

    @Test
    public void theSoundPickedIsKeptForTheNotifications() {
        row(R.string.pref_notify_sound).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        Uri chime = Uri.parse("content://media/internal/audio/media/7");
        // A sound the device has, as the picker offers only those.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(settings, chime), new ShadowMediaPlayer.MediaInfo());
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chime));
        assertEquals(chime.toString(), store.getNotifySound());
    }

    @Test
    public void deleteCookiesForgetsTheBrowsersCookies() {
        CookieManager.getInstance().setCookie("https://example.com", "session=1");
        TextView delete = row(R.string.pref_browser_delete_cookies);
        delete.performClick();
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
        ViewGroup page = (ViewGroup) delete.getParent();
        assertTrue(find(page, settings.getString(R.string.pref_browser_delete_cookies_done)) != null);
    }
}
