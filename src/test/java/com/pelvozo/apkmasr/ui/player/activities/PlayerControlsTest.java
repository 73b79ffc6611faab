package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.player.PlayerController;
import media.MediaItem2;

/** Job 6 of the player: the control overlay's buttons on a playing movie, and the series genre browser. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void playPauseRewindSpeedLockAndTheMoviesGenreBrowser() throws Exception {
        android.content.Intent intent = EasyPlexMainPlayerTest.playIntent();
        EasyPlexMainPlayerTest.activate();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        View controls = player.binding.playerView.getControlView();
        // The stand-in decodes nothing, so the test gives the movie a length: ten minutes.
        MediaItem movie = new MediaItem(exo.source.getMediaItem().uri, 600_000L);
        exo.source = () -> movie;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        controls.findViewById(R.id.play_pause_button).performClick();
        assertFalse(exo.playWhenReady);
        // paused, the clock stands: ten seconds back, not before the start (the resume lookup may
        // have set it back to 0 meanwhile)
        long before = exo.getCurrentPosition();
        controls.findViewById(R.id.rewind_button).performClick();
        assertEquals(Math.max(0L, before - 10_000L), exo.getCurrentPosition());
        controls.findViewById(R.id.play_pause_button).performClick();
        assertTrue(exo.playWhenReady);

        controls.findViewById(R.id.speed_button).performClick();
        ListView speeds = list(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        speeds.performItemClick(null, 5, 5); // 1.5x in the dialog's order
        assertEquals(1.5f, exo.d().c, 0f);

        PlayerController controller = (PlayerController) player.getPlayerControls();
        controls.findViewById(R.id.lock_button).performClick();
        assertTrue(controller.locked.c);

        controls.findViewById(R.id.more_media_button).performClick();
        assertEquals(View.VISIBLE, player.binding.moviesPanel.getVisibility());
        until(() -> player.surfaceHelper != null && player.surfaceHelper.getItemCount() > 0);
    }

    /** The more-media button on a playing series episode: the series genre browser (Drama). */
    @Test
    public void theSeriesGenreBrowserListsTheGenresSeriesAndATapOpensIt() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playEpisode(0, () -> { });
        player.findViewById(R.id.more_media_button).performClick();
        assertEquals(View.VISIBLE, player.binding.seriesPanel.getVisibility());
        android.widget.Spinner genres = player.binding.seriesSpinner;
        // the first genre (Action, no series) is listed as the panel opens; then the user picks Drama
        until(() -> player.trackListHelper != null);
        genres.getOnItemSelectedListener().onItemSelected(genres, null, 1, 1); // Drama
        until(() -> player.trackListHelper != null && player.binding.horizontalList.getChildCount() == 1);
        player.binding.horizontalList.getChildAt(0).performClick();
        android.content.Intent details = shadowOf(player).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Harbour Lights", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }
}
