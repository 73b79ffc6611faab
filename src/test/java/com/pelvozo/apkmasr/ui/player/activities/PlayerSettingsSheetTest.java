package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.pelvozo.apkmasr.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The controls' settings button on a playing movie: the sheet's restart, servers and external players. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsSheetTest {

    @Test
    public void theSheetRestartsListsTheServersAndHandsTheStreamToAnExternalPlayer() throws Exception {
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(EasyPlexMainPlayerTest.playIntent());
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        String stream = String.valueOf(exo.source.getMediaItem().uri);
        View settings = player.binding.playerView.getControlView().findViewById(R.id.settings_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        settings.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.settings_restart).performClick();
        assertTrue(exo.getCurrentPosition() < 1000);
        assertFalse(sheet.isShowing());
        // the track choice: the stand-in reports no tracks, so only the sheet goes
        settings.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.settings_tracks).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the movie's servers, asked again
        settings.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.settings_links).performClick();
        until(() -> player.binding.mediaList.getChildCount() == 1);
        TextView server = player.binding.mediaList.getChildAt(0).findViewById(R.id.label);
        assertEquals("Server 1", server.getText().toString());
        server.performClick();
        assertEquals(stream, String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri));
        assertEquals(0L, (long) ((ExoPlayer.Impl) player.player).getCurrentPosition() / 1000);

        settings.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.settings_external).performClick();
        ListView players = PlayerControlsTest.list(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        assertEquals("MX PLAYER", players.getItemAtPosition(1));
        players.performItemClick(null, 1, 1);
        Intent external = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("com.mxtech.videoplayer.ad", external.getPackage());
        assertEquals(stream, String.valueOf(external.getData()));
    }
}
