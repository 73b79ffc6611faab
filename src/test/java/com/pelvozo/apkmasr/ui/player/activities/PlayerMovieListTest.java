package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.list.ServerAdapter;
import settings.Settings;

/**
 * Job 6 of the player: a tap on a movie of the movies genre browser (Action: The Long Road,
 * Desert Storm on page 1) plays that movie's first season's first episode's link, or with the
 * settings' server mode 1 lets the user pick one of its links.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMovieListTest {

    /** The playing movie's player with the movies genre browser open on its first page. */
    private static EasyPlexMainPlayer browser(int serverMode) throws Exception {
        android.content.Intent intent = EasyPlexMainPlayerTest.playIntent();
        // Test setup: the settings the app keeps from the server replacement, with the server mode asked for.
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        JsonObject settings = new Gson().toJsonTree(app.settingsManager.getSettings()).getAsJsonObject();
        settings.addProperty("serverMode", serverMode);
        app.settingsManager.saveSettings(new Gson().fromJson(settings, Settings.class));
        EasyPlexMainPlayerTest.activate();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        player.findViewById(R.id.more_media_button).performClick();
        until(() -> player.surfaceHelper != null && player.binding.subtitlesList.getChildCount() == 2);
        return player;
    }

    private static String playing(EasyPlexMainPlayer player) {
        return String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri);
    }

    @Test
    public void aTapOnAMoviePlaysItsFirstLink() throws Exception {
        EasyPlexMainPlayer player = browser(0);
        player.binding.subtitlesList.getChildAt(1).performClick(); // Desert Storm
        assertEquals(System.getProperty(api.ApiHolder.BASE_URL) + "videos/desert-storm.mp4", playing(player));
    }

    @Test
    public void withServerModeOneTheServerDialogListsTheLinksAndAPickPlaysIt() throws Exception {
        EasyPlexMainPlayer player = browser(1);
        player.binding.subtitlesList.getChildAt(0).performClick(); // The Long Road
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView servers = dialog.findViewById(R.id.recyclerView);
        assertEquals(List.of("Server 1 - 720p", "Server 2 - 1080p"), ((ServerAdapter) servers.getAdapter()).servers);
        // the rows themselves read "server N" by position (ServerAdapter's own labels)
        assertEquals("سيرفر 2", ((TextView) servers.getChildAt(1)).getText().toString());
        servers.getChildAt(1).performClick();
        assertEquals(System.getProperty(api.ApiHolder.BASE_URL) + "videos/long-road-1080.mp4", playing(player));
    }
}
