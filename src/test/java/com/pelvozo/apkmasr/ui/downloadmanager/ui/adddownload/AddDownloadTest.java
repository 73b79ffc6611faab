package com.pelvozo.apkmasr.ui.downloadmanager.ui.adddownload;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;
import com.pelvozo.apkmasr.ui.downloadmanager.service.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import api.ApiHolder;
import app.ui.callbacks.AddDownloadDialog;
import app.settings.SettingsStore;
import app.util.AppUtilsKt;
import app.ui.callbacks.AddInitParams;
import app.useragent.UserAgent;
import downloads.DownloadsFragment;
import engine.DownloadEngine;
import entities.DownloadInfo;
import server.ApiServer;

/**
 * Adding a download by its link (the add-download job): the add-download screen opened as the browser
 * opens it for a link, the dialog's checks, and the engine fetching the file from the server
 * replacement into the folder the settings keep (or the one picked), with the dialog's name, connections and user agent;
 * and a setting the dialog stores (the user agent) read back by the next download (job 5).
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadTest {

    private Application app;
    private AddDownloadDialog dialog;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    private AddDownloadActivity activity;

    private void open(String url) throws Exception {
        AddInitParams params = new AddInitParams();
        params.url = url;
        Intent intent = new Intent(app, AddDownloadActivity.class).putExtra("init_params", params);
        activity = Robolectric.buildActivity(AddDownloadActivity.class, intent).setup().get();
        dialog = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // The dialog wires its buttons when it shows, and offers the user agents once read.
        until(() -> dialog.binding.userAgentSpinner.getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickAdd() {
        dialog.alertDialog.b(Dialog.BUTTON_POSITIVE).performClick();
    }

    private static DownloadInfo record(UUID id) throws Exception {
        return CompletableFuture.supplyAsync(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).dao().getById(id)).get();
    }

    /** Runs the download service with the intent that the add sent (a plain start), as Android would. */
    private UUID runStartedService() throws Exception {
        Intent started = nextStartedService(shadowOf(app), intent -> intent.getAction() == null);
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        return (UUID) started.getSerializableExtra("download_id");
    }

    /**
     * The next service start that mine picks. The starts before it are dropped: the engine outlives
     * a test, and a download of an earlier test, told finished, may still ask for its move here.
     */
    private static Intent nextStartedService(ShadowApplication shadow, java.util.function.Predicate<Intent> mine) throws Exception {
        until(() -> {
            while (shadow.peekNextStartedService() != null && !mine.test(shadow.peekNextStartedService())) {
                shadow.getNextStartedService();
            }
            return shadow.peekNextStartedService() != null;
        });
        return shadow.getNextStartedService();
    }

    @Test
    public void theEngineFetchesTheLinkIntoTheSettingsFolderWithTheDialogsValues() throws Exception {
        File folder = new File(app.getFilesDir(), "movies");
        // The settings store the app reads (one per process, as the app keeps it).
        AppUtilsKt.getHttpClient(app).prefs.edit()
                .putString(app.getString(R.string.pref_key_save_downloads_in), "file://" + folder.getPath()).commit();
        String link = System.getProperty(ApiHolder.BASE_URL) + "videos/by-link.mp4";
        open(link);
        dialog.binding.name.setText("by-link.mp4");
        dialog.binding.segmentsField.setText("3");
        dialog.binding.userAgentSpinner.setSelection(2);
        String agent = ((UserAgent) dialog.binding.userAgentSpinner.getItemAtPosition(2)).userAgent;
        clickAdd();
        UUID id = runStartedService();

        until(() -> DownloadEngine.getInstance(app).allFinished());
        DownloadInfo info = record(id);
        assertEquals(200, info.statusCode);
        assertEquals(link, info.url);
        assertEquals(3, info.numPieces);
        assertEquals(ApiServer.VIDEO_SIZE, info.downloadedBytes);
        assertEquals(agent, ApiServer.USER_AGENTS.get("by-link.mp4"));
        assertArrayEquals(ApiServer.videoBytes("by-link.mp4"), Files.readAllBytes(new File(folder, "by-link.mp4").toPath()));
    }

    @Test
    public void aFinishedDownloadMovesToTheFolderOfTheMoveSetting() throws Exception {
        File moved = new File(app.getFilesDir(), "finished");
        SettingsStore settings = AppUtilsKt.getHttpClient(app);
        settings.prefs.edit().putBoolean(app.getString(R.string.pref_key_move_after_download), true)
                .putString(app.getString(R.string.pref_key_move_after_download_in), "file://" + moved.getPath()).commit();
        try {
            open(System.getProperty(ApiHolder.BASE_URL) + "videos/moved.mp4");
            dialog.binding.name.setText("moved.mp4");
            clickAdd();
            UUID id = runStartedService();
            // The finished download asks the service (through the engine's context) to move it.
            ShadowApplication engineApp = shadowOf((Application) DownloadEngine.getInstance(app).appContext);
            Intent move = nextStartedService(engineApp, intent -> id.equals(intent.getSerializableExtra("download_id")));
            assertEquals(DownloadService.ACTION_CHANGE_PARAMS, move.getAction());
            String before = record(id).dirPath;
            Robolectric.buildService(DownloadService.class, move).create().startCommand(0, 2);
            until(() -> {
                try {
                    return moved.getPath().equals(record(id).dirPath);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertArrayEquals(ApiServer.videoBytes("moved.mp4"), Files.readAllBytes(new File(moved, "moved.mp4").toPath()));
            assertFalse(new File(before, "moved.mp4").exists());
        } finally {
            settings.prefs.edit().putBoolean(app.getString(R.string.pref_key_move_after_download), false).commit();
        }
    }

    @Test
    public void aSecondDownloadOfTheSameNameKeepsTheFirstFile() throws Exception {
        File folder = new File(app.getFilesDir(), "twice");
        AppUtilsKt.getHttpClient(app).prefs.edit()
                .putString(app.getString(R.string.pref_key_save_downloads_in), "file://" + folder.getPath()).commit();
        UUID[] ids = new UUID[2];
        for (int i = 0; i < 2; i++) {
            open(System.getProperty(ApiHolder.BASE_URL) + "videos/twice-" + i + ".mp4");
            dialog.binding.name.setText("twice.mp4");
            clickAdd();
            ids[i] = runStartedService();
            until(() -> DownloadEngine.getInstance(app).allFinished());
        }
        assertEquals("twice (1).mp4", record(ids[1]).fileName);
        assertArrayEquals(ApiServer.videoBytes("twice-0.mp4"), Files.readAllBytes(new File(folder, "twice.mp4").toPath()));
        assertArrayEquals(ApiServer.videoBytes("twice-1.mp4"), Files.readAllBytes(new File(folder, "twice (1).mp4").toPath()));
    }

    @Test
    public void aDownloadLandsInTheFolderPickedInTheSystemsPicker() throws Exception {
        open(System.getProperty(ApiHolder.BASE_URL) + "videos/picked.mp4");
        dialog.binding.name.setText("picked.mp4");
        dialog.binding.folderChooserButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri movies = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(movies));
        shadowOf(Looper.getMainLooper()).idle();
        // The list offers the settings' folder and the picked one, which is selected.
        assertEquals(2, dialog.binding.folderSpinner.getCount());
        assertEquals(movies.toString(), dialog.binding.folderSpinner.getSelectedItem().toString());
        clickAdd();
        runStartedService();
        until(() -> DownloadEngine.getInstance(app).allFinished());
        File file = new File(new File(Environment.getExternalStorageDirectory(), "Movies"), "picked.mp4");
        assertArrayEquals(ApiServer.videoBytes("picked.mp4"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void theConnectionsFieldAndSeekBarShowTheSameCount() throws Exception {
        open("http://127.0.0.1/pieces.bin");
        dialog.binding.segmentsSeekBar.setProgress(3);
        assertEquals("4", dialog.binding.segmentsField.getText().toString());
        dialog.binding.segmentsField.setText("6");
        assertEquals(5, dialog.binding.segmentsSeekBar.getProgress());
        assertEquals(6, dialog.viewModel.params.segments);
    }

    @Test
    public void aUserAgentAddedIsOfferedAndCanBeDeletedAgain() throws Exception {
        open("http://127.0.0.1/agents.bin");
        Spinner spinner = dialog.binding.userAgentSpinner;
        int before = spinner.getCount();
        dialog.alertDialog.b(Dialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("add_user_agent_dialog");
        ((EditText) ask.getDialog().findViewById(R.id.text_input)).setText("TestAgent/1.0");
        ((AlertDialog) ask.getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        until(() -> spinner.getCount() == before + 1);
        assertEquals("TestAgent/1.0", spinner.getItemAtPosition(before).toString());
        // In the open list a preset has no delete button; the user's own agent has.
        assertEquals(View.GONE, spinner.getAdapter().getDropDownView(0, null, spinner).findViewById(R.id.delete_user_agent).getVisibility());
        spinner.getAdapter().getDropDownView(before, null, spinner).findViewById(R.id.delete_user_agent).performClick();
        until(() -> spinner.getCount() == before);
    }

    @Test
    public void theUserAgentPickedIsKeptInTheSettingsForTheNextDownload() throws Exception {
        open("http://127.0.0.1/first.bin");
        dialog.binding.userAgentSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        String agent = ((UserAgent) dialog.binding.userAgentSpinner.getItemAtPosition(2)).userAgent;
        dialog.alertDialog.b(Dialog.BUTTON_NEGATIVE).performClick();

        // A new download whose opener names no user agent takes the stored one to the server.
        open(System.getProperty(ApiHolder.BASE_URL) + "videos/next.mp4");
        dialog.binding.name.setText("next.mp4");
        clickAdd();
        runStartedService();
        until(() -> DownloadEngine.getInstance(app).allFinished());
        assertEquals(agent, ApiServer.USER_AGENTS.get("next.mp4"));
    }

    /** With no agent stored, the download goes with the agent that the dialog shows. */
    @Test
    public void aDownloadGoesWithTheUserAgentShown() throws Exception {
        AppUtilsKt.getHttpClient(app).prefs.edit().remove(app.getString(R.string.pref_key_user_agent)).commit();
        open(System.getProperty(ApiHolder.BASE_URL) + "videos/shown.mp4");
        dialog.binding.name.setText("shown.mp4");
        String shown = ((UserAgent) dialog.binding.userAgentSpinner.getSelectedItem()).userAgent;
        clickAdd();
        runStartedService();
        until(() -> DownloadEngine.getInstance(app).allFinished());
        assertEquals(shown, ApiServer.USER_AGENTS.get("shown.mp4"));
    }

    @Test
    public void theServiceHoldsTheCpuAwakeWhileTheSettingSaysSo() {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        String key = app.getString(R.string.pref_key_cpu_do_not_sleep);
        service.settings.pref.edit().putBoolean(key, true).commit();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        service.settings.pref.edit().putBoolean(key, false).commit();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Once the service is gone, the setting no longer reaches it.
        service.onDestroy();
        service.settings.pref.edit().putBoolean(key, true).commit();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void anEmptyOrMalformedLinkIsRefused() throws Exception {
        open("");
        clickAdd();
        assertEquals(app.getString(R.string.error_empty_link), dialog.binding.urlLayout.getError());

        dialog.binding.url.setText("not a link");
        dialog.binding.name.setText("file.mp4");
        clickAdd();
        until(() -> dialog.getChildFragmentManager().findFragmentByTag("create_file_error_dialog") != null);
        assertNull(shadowOf(app).peekNextStartedService());
    }

    @Test
    public void thePasteIconsPutTheCopiedTextInTheirFields() throws Exception {
        open("http://127.0.0.1/typed.bin");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = "http://127.0.0.1/copied.bin";
        clipboard.setPrimaryClip(ClipData.newPlainText("link", copied));
        // Each field's end icon, the button after its text.
        dialog.binding.urlLayout.getChildAt(1).performClick();
        assertEquals(copied, dialog.binding.url.getText().toString());
        String sum = "0123456789abcdef0123456789abcdef";
        clipboard.setPrimaryClip(ClipData.newPlainText("sum", sum));
        dialog.binding.checksumLayout.getChildAt(1).performClick();
        assertEquals(sum, dialog.binding.checksum.getText().toString());
        assertEquals(copied, dialog.binding.url.getText().toString());
    }

    @Test
    public void aChecksumIsTakenOnlyAsMd5OrSha256() throws Exception {
        open("http://127.0.0.1/file.bin");
        dialog.binding.checksum.setText("abc123");
        assertEquals(app.getString(R.string.error_invalid_checksum), dialog.binding.checksumLayout.getError());
        dialog.binding.checksum.setText("0123456789abcdef0123456789ABCDEF");
        assertNull(dialog.binding.checksumLayout.getError());
    }

    @Test
    public void aDownloadCancelledHalfwayLeavesNeitherFileNorRecord() throws Exception {
        // The downloads tab is open while the download runs.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.findViewById(R.id.navigation_download).performClick();
        RecyclerView downloads = main.findViewById(R.id.downloads_list);
        open(System.getProperty(ApiHolder.BASE_URL) + "videos/cancelled.mp4");
        dialog.binding.name.setText("cancelled.mp4");
        clickAdd();
        UUID id = runStartedService();
        until(() -> {
            try {
                DownloadInfo info = record(id);
                return info.downloadedBytes > 0 && info.downloadedBytes < ApiServer.VIDEO_SIZE;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        DownloadInfo halfway = record(id);
        File file = new File(halfway.dirPath, halfway.fileName);

        // Delete in the row's menu asks whether to delete it, with its file.
        until(() -> row(downloads, "cancelled.mp4") != null);
        row(downloads, "cancelled.mp4").findViewById(R.id.download_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_download_menu));
        DownloadsFragment tab = (DownloadsFragment) main.getSupportFragmentManager().findFragmentByTag("DownloadsFragment");
        AlertDialog question = (AlertDialog) tab.deleteDialog.getDialog();
        ((CheckBox) question.findViewById(R.id.delete_with_file)).setChecked(true);
        question.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(record(id).downloadedBytes < ApiServer.VIDEO_SIZE);
        until(() -> {
            try {
                return record(id) == null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertFalse(file.exists());
    }

    /** The downloads tab's row of the named file, or null while it has none. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
