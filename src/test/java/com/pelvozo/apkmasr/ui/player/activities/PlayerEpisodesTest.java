package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import downloads.DownloadProgress;
import media.DownloadItem;
import media.MediaItem2;
import prefs.PrefKeys;
import streams.StreamGroup;

/** Job 2 of the player: an episode that the series screen plays, its season's panel and the next episode. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodesTest {

    /** The player as the series screen starts it for episode 2 of season 1 of "Harbour Lights". */
    static EasyPlexMainPlayer playSecondEpisode() throws Exception {
        return playSecondEpisode(() -> { });
    }

    /** The same, with settings changed by the test (setup) once the server's are stored. */
    static EasyPlexMainPlayer playSecondEpisode(Runnable setup) throws Exception {
        return playEpisode(1, setup);
    }

    /** The player as the series screen starts it for the episode in the given row of season 1. */
    static EasyPlexMainPlayer playEpisode(int row, Runnable setup) throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        setup.run();
        // Test setup only: the series screen's licence flag and its rows' hidden preference.
        app.component.sharedPreferences.get().edit().putString(PrefKeys.key(), "set by the test").commit();
        MediaItem2 serie = new Gson().fromJson("{\"id\":\"4\",\"type\":\"serie\",\"title\":\"Harbour Lights\"}", MediaItem2.class);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).create();
        controller.get().valid = true;
        SerieDetailsActivity screen = controller.start().resume().visible().get();
        until(() -> screen.binding.episodesRecycler.getChildCount() == 2);
        screen.binding.episodesRecycler.getChildAt(row).findViewById(R.id.play_button).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        EasyPlexMainPlayerTest.activate();
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    static String playing(EasyPlexMainPlayer player) {
        return String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri);
    }

    /**
     * The episodes panel lists the season playing (it covers the controls until its close button
     * brings them back); next plays the next season's first, and the panel then lists season 2.
     */
    @Test
    public void theEpisodesPanelListsTheSeasonAndNextPlaysTheNextSeasonsFirst() throws Exception {
        EasyPlexMainPlayer player = playSecondEpisode();
        assertEquals(true, playing(player).endsWith("videos/harbour-lights-1-2.mp4"));
        View controls = player.binding.playerView.getControlView();

        controls.findViewById(R.id.episodes_button).performClick();
        assertEquals(View.GONE, controls.getVisibility());
        until(() -> player.seasonAdapter != null && player.seasonAdapter.getItemCount() == 2);
        assertEquals(List.of("Arrival", "Storm"), names(player));
        player.binding.episodesCloseButton.performClick();
        assertEquals(View.GONE, player.binding.episodesPanel.getVisibility());
        assertEquals(View.VISIBLE, controls.getVisibility());

        controls.findViewById(R.id.next_episode_button).performClick();
        until(() -> playing(player).endsWith("videos/harbour-lights-2-1.mp4"));
        // the watch history keeps the serie at the episode now playing, and its season (PlayerRunnable 1)
        SupportSQLiteDatabase db = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.database.get().getOpenHelper().getReadableDatabase();
        until(() -> {
            try (Cursor row = db.query("SELECT json FROM history WHERE id = ? AND type = ?", new Object[] {"4", "1"})) {
                DownloadItem kept = row.moveToFirst() ? new Gson().fromJson(row.getString(0), DownloadItem.class) : null;
                return kept != null && "Return".equals(kept.episodeName) && "2".equals(kept.episodeSeason);
            }
        });
        player.seasonAdapter = null;
        controls.findViewById(R.id.episodes_button).performClick();
        until(() -> player.seasonAdapter != null && player.seasonAdapter.getItemCount() == 1);
        assertEquals(List.of("Return"), names(player));
    }

    /**
     * Next from a season's last: the title line and the label name the next season's first, which
     * starts at its own point (none kept: 0), not at the one of the episode left, kept as it starts.
     */
    @Test
    public void nextNamesTheNextSeasonsFirstAndStartsItAtItsOwnPoint() throws Exception {
        EasyPlexMainPlayer player = playSecondEpisode();
        // The player's own lookup of a kept point (none: it starts at 0) answers before the clock runs.
        List<DownloadProgress> storm = new ArrayList<>();
        player.repository.getLocalResume(42).observeForever(storm::add);
        until(() -> !storm.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        player.binding.playerView.getControlView().findViewById(R.id.next_episode_button).performClick();
        until(() -> playing(player).endsWith("videos/harbour-lights-2-1.mp4"));
        assertEquals("S02E1 : Return", player.binding.titleText.getText().toString());
        until(() -> !storm.isEmpty() && storm.get(storm.size() - 1) != null && storm.get(storm.size() - 1).getPosition() >= 3000);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, player.player.getCurrentPosition() < 1000);
    }

    private static List<String> names(EasyPlexMainPlayer player) {
        List<String> names = new ArrayList<>();
        for (Object episode : player.seasonAdapter.episodeViewModel) names.add(((StreamGroup) episode).getName());
        return names;
    }

    /** An episode picked in the episodes panel plays in a new player, whose next button goes on to the one after it. */
    @Test
    public void anEpisodePickedInThePanelPlaysAndNextGoesOnFromIt() throws Exception {
        EasyPlexMainPlayer player = playSecondEpisode();
        player.binding.playerView.getControlView().findViewById(R.id.episodes_button).performClick();
        until(() -> player.binding.episodeList.getChildCount() == 2);
        player.binding.episodeList.getChildAt(0).performClick(); // Arrival
        EasyPlexMainPlayer picked = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(player).getNextStartedActivity()).setup().get();
        assertEquals(true, playing(picked).endsWith("videos/harbour-lights-1-1.mp4"));
        picked.binding.playerView.getControlView().findViewById(R.id.next_episode_button).performClick();
        until(() -> playing(picked).endsWith("videos/harbour-lights-1-2.mp4"));
    }

    /** The season's last episode ends: the up-next card counts down the settings' delay, then the next season's first plays. */
    @Test
    public void atTheSeasonsEndTheUpNextCountdownPlaysTheNextSeasonsFirst() throws Exception {
        EasyPlexMainPlayer player = playSecondEpisode();
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        // The stand-in decodes nothing, so the test gives the episode a length: one second (a resume
        // lookup that answers late only starts it again after it ended).
        MediaItem episode = new MediaItem(exo.source.getMediaItem().uri, 1_000L);
        exo.source = () -> episode;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        until(() -> player.binding.upNextDetails.getVisibility() == View.VISIBLE);
        assertEquals(true, playing(player).endsWith("videos/harbour-lights-1-2.mp4"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        until(() -> playing(player).endsWith("videos/harbour-lights-2-1.mp4"));
    }

    /** The up-next card's button stops its countdown: the card goes and the episode that ended stays. */
    @Test
    public void theUpNextButtonStopsTheCountdown() throws Exception {
        EasyPlexMainPlayer player = playSecondEpisode();
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        MediaItem episode = new MediaItem(exo.source.getMediaItem().uri, 1_000L); // a length of one second, as above
        exo.source = () -> episode;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        until(() -> player.binding.upNextDetails.getVisibility() == View.VISIBLE);
        player.binding.upNextButton.performClick();
        assertEquals(View.GONE, player.binding.upNextLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(true, playing(player).endsWith("videos/harbour-lights-1-2.mp4"));
    }
}
