package com.pelvozo.apkmasr.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;
import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.SettingsStore;
import app.util.AppUtilsKt;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import androidx.lifecycle.LiveData;
import android.os.Looper;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import static com.pelvozo.apkmasr.start.MainLooper.until;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import java.io.File;

import media.DownloadItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen of a signed-in, unpaid user, with its devices and the download manager's pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private EasyPlexApp app;
    private SettingsActivity activity;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.tokenManager.saveToken(app.component.apiService.get().login("sara@example.com", "sara-pass").blockingFirst());
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }


    @Test
    public void unpaidAccountShowsNoSubscription() throws Exception {
        until(() -> activity.binding.accountStatus.getText().length() > 0);
        assertEquals(activity.getString(R.string.accounts_status_expired), activity.binding.accountStatus.getText().toString());
    }

    @Test
    public void pickedSubtitleLanguageIsThereWhenTheScreenOpensAgain() {
        activity.binding.subtitleLanguage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(1);
        String arabic = String.format(activity.getString(R.string.current_default_lang2), "Arabic");
        assertEquals(arabic, activity.binding.currentLangText.getText().toString());
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(arabic, again.binding.currentLangText.getText().toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws Exception {
        File cached = new File(new File(activity.getCacheDir(), "images"), "poster.jpg");
        assertTrue(cached.getParentFile().mkdirs() || cached.getParentFile().isDirectory());
        assertTrue(cached.createNewFile());
        activity.binding.clearCache.performClick();
        assertTrue(cached.exists());
        confirm();
        assertFalse(cached.exists());
    }

    @Test
    public void signOutForgetsTheTokenAndRestartsFromTheSplash() {
        activity.binding.logoutButton.performClick();
        assertNull(app.tokenManager.getToken().getAccessToken());
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers OK to the question the screen asks. */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void clearHistoryForgetsTheWatchedTitles() throws Exception {
        activity.historyRepository.addToHistory(new DownloadItem("7", "7", "", "Episode 1", "", ""));
        Object[] watched = {null};
        activity.historyRepository.historyDao.getHistory(7, "").observeForever(item -> watched[0] = item);
        until(() -> watched[0] != null);
        activity.binding.clearHistory.performClick();
        confirm();
        assertEquals(activity.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        until(() -> watched[0] == null);
    }

    @Test
    public void privacyNoticeShowsTheServersText() {
        AppStart.launch();
        SettingsActivity opened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        opened.binding.gdpr.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("The app keeps your account"));
        dialog.findViewById(R.id.bt_accept).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resetForgetsTheAccountAndTheSettingsAndRestarts() {
        activity.binding.resetSettings.performClick();
        assertNull(app.tokenManager.getToken().getAccessToken());
        assertNull(app.component.adConfig.get().getUser().getId());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
    /** The row of the download manager's setting of that title (its text starts with it). */
    private TextView row(int title) {
        return find(activity.findViewById(R.id.download_settings), activity.getString(title));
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
        SettingsStore store = AppUtilsKt.getHttpClient(activity);
        String before = store.getSaveDownloadsPath();
        row(R.string.pref_save_downloads_in).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(before, store.getSaveDownloadsPath());

        row(R.string.pref_save_downloads_in).performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri movies = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(movies));
        assertEquals(movies.toString(), store.getSaveDownloadsPath());
        assertEquals(activity.getString(R.string.pref_save_downloads_in) + "\nMovies", row(R.string.pref_save_downloads_in).getText().toString());
    }

    @Test
    public void theSoundPickedIsKeptForTheNotifications() {
        row(R.string.pref_notify_sound).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        Uri chime = Uri.parse("content://media/internal/audio/media/7");
        // A sound the device has, as the picker offers only those.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, chime), new ShadowMediaPlayer.MediaInfo());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chime));
        assertEquals(chime.toString(), AppUtilsKt.getHttpClient(activity).getNotifySound());
    }

    @Test
    public void deleteCookiesForgetsTheBrowsersCookies() {
        CookieManager.getInstance().setCookie("https://example.com", "session=1");
        TextView delete = row(R.string.pref_browser_delete_cookies);
        delete.performClick();
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
        assertTrue(find((ViewGroup) delete.getParent(), activity.getString(R.string.pref_browser_delete_cookies_done)) != null);
    }

    @Test
    public void theAccountsDevicesAreListedAndADeletedOneGoes() throws Exception {
        RecyclerView devices = activity.findViewById(R.id.devices_list);
        until(() -> devices.getChildCount() == 2);
        assertEquals("Sara's phone - Pixel 7", ((TextView) devices.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        devices.getChildAt(0).findViewById(R.id.device_delete).performClick();
        until(() -> devices.getChildCount() == 1);
        assertEquals("Sara's TV - Android TV", ((TextView) devices.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        assertEquals(1, app.component.apiService.get().getDevices().blockingFirst().getDevices().size());
    }
}
