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

/** The settings screen of a signed-in, unpaid user. */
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
}
