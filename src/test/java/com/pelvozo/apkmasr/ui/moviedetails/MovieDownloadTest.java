package com.pelvozo.apkmasr.ui.moviedetails;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;

import app.ui.callbacks.AddDownloadDialog;
import app.util.AppUtilsKt;
import engine.DownloadEngine;
import media.MediaItem2;
import server.ApiServer;

/**
 * Downloading a movie from its details screen (the downloads job): the download button lists the
 * movie's download servers, a server's download opens the add dialog with the movie's name and
 * link, and once added the file comes from the server replacement; the downloads tab of the main
 * screen shows it with its progress.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDownloadTest {

    @Test
    public void aServersDownloadEndsInTheDownloadsTabAndOnDisk() throws Exception {
        MovieDetailsActivity activity = openMovie();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();

        activity.downloadFab.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.downloadFab.performClick();
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(1, servers.getChildCount());
        assertEquals("سيرفر 1", ((TextView) servers.getChildAt(0).findViewById(R.id.server_name)).getText().toString());
        servers.getChildAt(0).findViewById(R.id.download_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddDownloadDialog add = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertEquals("DesertStorm", add.binding.name.getText().toString());
        add.alertDialog.b(Dialog.BUTTON_POSITIVE).performClick();

        until(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        until(() -> DownloadEngine.getInstance(app).allFinished());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.findViewById(R.id.navigation_download).performClick();
        RecyclerView downloads = main.findViewById(R.id.downloads_list);
        until(() -> downloads.getChildCount() > 0 && "DesertStorm.mp4".equals(text(downloads, android.R.id.text1)));
        // The row tells the state, and the title made into a name takes the link's extension.
        assertEquals("100% " + app.getString(R.string.download_state_finished), text(downloads, android.R.id.text2));
        File file = new File(android.net.Uri.parse(AppUtilsKt.getHttpClient(app).getSaveDownloadsPath()).getPath(), "DesertStorm.mp4");
        assertArrayEquals(ApiServer.videoBytes("desert-storm-dl.mp4"), Files.readAllBytes(file.toPath()));
        // Share in the row's menu sends the download's link.
        downloads.getChildAt(downloads.getChildCount() - 1).findViewById(R.id.download_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.share_download_menu));
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(System.getProperty(api.ApiHolder.BASE_URL) + "videos/desert-storm-dl.mp4", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The add dialog that its Add button closed is gone, so a second download opens one. */
    @Test
    public void aSecondDownloadFromTheSameScreenOpensTheAddDialogAgain() throws Exception {
        MovieDetailsActivity activity = openMovie();
        AddDownloadDialog first = null;
        for (int i = 0; i < 2; i++) {
            activity.downloadFab.performClick();
            RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            servers.getChildAt(0).findViewById(R.id.download_button).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            AddDownloadDialog add = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
            assertTrue(add != first && add.alertDialog.isShowing());
            add.alertDialog.b(Dialog.BUTTON_POSITIVE).performClick();
            first = add;
        }
    }

    private static MovieDetailsActivity openMovie() throws InterruptedException {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(app.component.apiService.get().getSettings().blockingFirst());
        MediaItem2 movie = new Gson().fromJson("{\"id\":\"8\",\"type\":\"movie\"}", MediaItem2.class);
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        until(() -> "Desert Storm".equals(activity.binding.titleText.getText().toString()));
        return activity;
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(id)).getText().toString();
    }
}
