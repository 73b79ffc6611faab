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

    /**
     * A tap on the picture hides the controls and the next brings them back; while they are
     * locked the overlay keeps the tap. The screen's views start without a lookup of a resource
     * the build does not hold (Robolectric reports each as "Invalid ID 0x00000000.").
     */
    @Test
    public void aTapOnThePictureTogglesTheControlsUnlessTheyAreLocked() throws Exception {
        android.content.Intent intent = EasyPlexMainPlayerTest.playIntent();
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream logged = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(logged, true));
        EasyPlexMainPlayer player;
        try {
            player = EasyPlexMainPlayerTest.activated(intent);
        } finally {
            System.setErr(err);
        }
        assertFalse(logged.toString().contains("Invalid ID"));

        View picture = player.binding.playerView;
        View controls = player.binding.playerView.getControlView();
        tap(picture);
        assertEquals(View.GONE, controls.getVisibility());
        tap(picture);
        assertEquals(View.VISIBLE, controls.getVisibility());
        controls.findViewById(R.id.lock_button).performClick();
        tap(picture);
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    /** A tap at a place of the picture that no control covers. */
    private static void tap(View view) {
        float x = view.getWidth() / 4f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With the controls' autoplay switch off, a movie that ends leaves the player instead of offering the next. */
    @Test
    public void withAutoplayOffTheEndOfAMovieLeavesThePlayer() throws Exception {
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(EasyPlexMainPlayerTest.playIntent());
        android.widget.CompoundButton autoplay = player.binding.playerView.getControlView().findViewById(R.id.autoplay_switch);
        assertTrue(autoplay.isChecked());
        autoplay.performClick();
        assertFalse(player.preferences.getBoolean("autoplay_check", true));

        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        // The stand-in decodes nothing, so the test gives the movie a length: one second.
        MediaItem movie = new MediaItem(exo.source.getMediaItem().uri, 1_000L);
        exo.source = () -> movie;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
        assertEquals(View.GONE, player.binding.upNextLayout.getVisibility());
    }

    /** The switch holds for a series episode too: its end leaves the player, with no up-next card. */
    @Test
    public void withAutoplayOffTheEndOfASeriesEpisodeLeavesThePlayer() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playEpisode(0, () -> { });
        player.binding.playerView.getControlView().findViewById(R.id.autoplay_switch).performClick();
        // The player's lookup of a kept point (none) answers before the clock runs.
        java.util.List<Object> kept = new java.util.ArrayList<>();
        player.repository.getLocalResume(41).observeForever(kept::add);
        until(() -> !kept.isEmpty());
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        MediaItem episode = new MediaItem(exo.source.getMediaItem().uri, 1_000L);
        exo.source = () -> episode;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
        assertEquals(View.GONE, player.binding.upNextLayout.getVisibility());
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
