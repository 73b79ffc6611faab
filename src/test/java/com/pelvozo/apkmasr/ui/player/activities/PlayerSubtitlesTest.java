package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import android.widget.ListView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.player.PlayerController;
import app.ui.common.DetailsFragment;
import media.DownloadItem;
import com.pelvozo.apkmasr.ui.home.HomeTest;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import playback.PlaybackRequest;
import settings.AdSettings;
import settings.Settings;

/**
 * Job 5 of the player: with automatic subtitles on and the app's own subtitles (any provider but
 * "Opensubs"), the episode's subtitle list comes from the server and the one in the default
 * language (English unless the user chose another) is loaded with the episode.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitlesTest {

    @Test
    public void theEpisodesSubtitleInTheDefaultLanguageIsLoaded() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playSecondEpisode(PlayerSubtitlesTest::ownSubtitles);
        PlayerController controller = (PlayerController) player.getPlayerControls();
        // the pick is applied 200 ms after the list arrives
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return player.currentMediaItem != null && player.currentMediaItem.subtitleUrl != null;
        });
        // the English file of the two the server lists, at the place the app keeps subtitle files
        assertTrue(player.currentMediaItem.subtitleUrl.endsWith("/harbour-lights-1-2-en.vtt"));
        assertTrue(PlayerEpisodesTest.playing(player).endsWith("videos/harbour-lights-1-2.mp4"));
        assertEquals("English", controller.getSubtitleLabel());
    }

    /** The subtitles button lists the episode's files in the subtitle panel; a pick plays it at the same place, and the panel closes. */
    @Test
    public void aSubtitlePickedInThePanelIsPlayed() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playSecondEpisode(PlayerSubtitlesTest::ownSubtitles);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return player.currentMediaItem != null && player.currentMediaItem.subtitleUrl != null;
        });
        player.binding.playerView.getControlView().findViewById(R.id.subtitles_button).performClick();
        RecyclerView rows = player.binding.episodesList;
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, player.binding.subtitlesPanel.getVisibility());

        rows.getChildAt(0).performClick();
        assertTrue(player.currentMediaItem.subtitleUrl.endsWith("/harbour-lights-1-2-ar.srt"));
        assertTrue(PlayerEpisodesTest.playing(player).endsWith("videos/harbour-lights-1-2.mp4"));
        assertEquals("Arabic", ((PlayerController) player.getPlayerControls()).getSubtitleSelected());
        player.binding.subtitlesCloseButton.performClick();
        assertEquals(View.GONE, player.binding.subtitlesPanel.getVisibility());
    }

    /** An episode's zipped subtitle is fetched, unpacked through the unzip callback and applied. */
    @Test
    public void aZippedSubtitleIsUnpackedAndApplied() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playEpisode(0, PlayerSubtitlesTest::ownSubtitles);
        PlaybackRequest playing = unzippedSrtPlays(player);
        String srt = new String(Files.readAllBytes(new File(Uri.parse(playing.subtitleUrl).getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(srt.contains("The ferry is late."));
        assertEquals("English", ((PlayerController) player.getPlayerControls()).getSubtitleSelected());
    }

    /** A zipped .ass file picked in the subtitle panel is fetched, unpacked by its row's download listener as 1.ass and played. */
    @Test
    public void aZippedAssSubtitlePickedInThePanelIsUnpackedAndPlayed() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playEpisode(0, PlayerSubtitlesTest::ownSubtitles);
        unzippedSrtPlays(player); // the English one, picked with the episode
        player.binding.playerView.getControlView().findViewById(R.id.subtitles_button).performClick();
        RecyclerView rows = player.binding.episodesList;
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        rows.getChildAt(1).performClick(); // French, an .ass file in a zip
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return player.currentMediaItem != null && player.currentMediaItem.subtitleUrl.endsWith("/1.ass");
        });
        String ass = new String(Files.readAllBytes(new File(Uri.parse(player.currentMediaItem.subtitleUrl).getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(ass.contains("Le ferry est en retard."));
        assertEquals("French", ((PlayerController) player.getPlayerControls()).getSubtitleSelected());
    }

    /**
     * A movie's zipped subtitle in the user's language (an .ass file) is unpacked under its type's
     * name by the first commit's app.dispatch.SwitchCallback 5 and played with the movie.
     */
    @Test
    public void aMoviesZippedSubtitleIsUnpackedUnderItsTypeAndPlayed() throws Exception {
        android.content.Intent intent = EasyPlexMainPlayerTest.playIntent(2, "quiet-harbour.mp4");
        ownSubtitles();
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(intent);
        PlaybackRequest playing = unzippedPlays(player, "/1.ass");
        String ass = new String(Files.readAllBytes(new File(Uri.parse(playing.subtitleUrl).getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(ass.contains("The nets are empty."));
        assertTrue(PlayerEpisodesTest.playing(player).endsWith("videos/quiet-harbour.mp4"));
        assertEquals("English", ((PlayerController) player.getPlayerControls()).getSubtitleSelected());
    }

    /**
     * A zipped subtitle that cannot be fetched (the server replacement serves no subtitle files):
     * nothing is unpacked, and after the four seconds the code waits the item is reloaded with the
     * unpacked file's place under its language, while the episode goes on playing.
     */
    @Test
    public void aZippedSubtitleThatFailsToLoadLeavesTheEpisodePlaying() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playSecondEpisode(PlayerSubtitlesTest::ownSubtitles);
        player.binding.playerView.getControlView().findViewById(R.id.next_episode_button).performClick();
        until(() -> PlayerEpisodesTest.playing(player).endsWith("videos/harbour-lights-2-1.mp4"));
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return player.currentMediaItem.subtitleUrl != null && player.currentMediaItem.subtitleUrl.endsWith("/1.srt");
        });
        assertFalse(new File(Uri.parse(player.currentMediaItem.subtitleUrl).getPath()).exists());
        assertTrue(PlayerEpisodesTest.playing(player).endsWith("videos/harbour-lights-2-1.mp4"));
        assertEquals("English", ((PlayerController) player.getPlayerControls()).getSubtitleSelected());
    }

    /**
     * With the server's settings as served (OpenSubtitles), the subtitles button lists the files
     * that the search finds for the movie's IMDb id; the one picked is fetched, unpacked and
     * played with the movie.
     */
    @Test
    public void withOpenSubtitlesTheButtonListsTheMoviesFilesAndThePickIsPlayed() throws Exception {
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(EasyPlexMainPlayerTest.playIntent());
        player.binding.playerView.getControlView().findViewById(R.id.subtitles_button).performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView files = PlayerControlsTest.list(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        // each file is listed twice, a short copy, whose format is its name's ending, and the search's own entry
        assertEquals("Arabic", files.getItemAtPosition(0));
        files.performItemClick(null, 0, 0);

        PlaybackRequest playing = unzippedSrtPlays(player);
        String srt = new String(Files.readAllBytes(new File(Uri.parse(playing.subtitleUrl).getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(srt.contains("\u0627\u0644\u0637\u0631\u064a\u0642"));
        assertTrue(playing.mediaLink.endsWith("videos/long-road.mp4"));
        assertEquals("Arabic", ((PlayerController) player.getPlayerControls()).getSubtitleLabel());
    }

    /** With OpenSubtitles, an episode's files are found by its serie's IMDb id, season and number; a pick keeps the episode. */
    @Test
    public void withOpenSubtitlesTheButtonListsTheEpisodesFiles() throws Exception {
        EasyPlexMainPlayer player = PlayerEpisodesTest.playSecondEpisode();
        player.binding.playerView.getControlView().findViewById(R.id.subtitles_button).performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView files = PlayerControlsTest.list(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        files.performItemClick(null, 1, 1);
        PlaybackRequest playing = unzippedSrtPlays(player);
        assertTrue(new String(Files.readAllBytes(new File(Uri.parse(playing.subtitleUrl).getPath()).toPath()), StandardCharsets.UTF_8).contains("The storm is coming."));
        // the pick keeps the episode: the button lists its files again, and the leave keeps its one record
        ShadowAlertDialog.reset();
        player.binding.playerView.getControlView().findViewById(R.id.subtitles_button).performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && PlayerControlsTest.list(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).getCount() == 2);
        player.onBackPressed();
        LiveData<List<DownloadItem>> history = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.mediaRepository.get().historyDao.getAllHistory();
        history.observeForever(kept -> { });
        until(() -> history.getValue() != null && history.getValue().size() == 1);
        assertEquals("S01E2 : Storm", history.getValue().get(0).title);
        assertEquals("42", history.getValue().get(0).currentEpisodeId);
    }

    /**
     * With OpenSubtitles, a file in the user's subtitle language (here Arabic) comes with the movie
     * by itself, played from the home's pinned movie through its details screen, which hands the
     * player the movie's IMDb id.
     */
    @Test
    public void withOpenSubtitlesTheFileInTheUsersLanguageIsLoadedWithTheMovie() throws Exception {
        // the user's choice in the settings
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("subs_default_lang", "Arabic").commit();
        DetailsFragment home = HomeTest.home();
        HomeTest.tap(home.getView().findViewById(R.id.pinned_list), "The Long Road", R.id.item_container);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        until(() -> details.binding.titleText.getText().length() > 0);
        details.binding.playButton.performClick();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(shadowOf(details).getNextStartedActivity());
        PlaybackRequest playing = unzippedSrtPlays(player);
        assertTrue(new String(Files.readAllBytes(new File(Uri.parse(playing.subtitleUrl).getPath()).toPath()), StandardCharsets.UTF_8)
                .contains("\u0627\u0644\u0637\u0631\u064a\u0642"));
        assertTrue(PlayerEpisodesTest.playing(player).endsWith("videos/long-road.mp4"));
    }

    /** Waits until the playing item shows the unpacked 1.srt, and gives that item. */
    private static PlaybackRequest unzippedSrtPlays(EasyPlexMainPlayer player) throws Exception {
        return unzippedPlays(player, "/1.srt");
    }

    /** Waits until the playing item shows the unpacked file of this name, and gives that item. */
    private static PlaybackRequest unzippedPlays(EasyPlexMainPlayer player, String name) throws Exception {
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            PlaybackRequest playing = player.currentMediaItem != null ? player.currentMediaItem : player.playingMedia;
            return playing.subtitleUrl != null && playing.subtitleUrl.endsWith(name);
        });
        return player.currentMediaItem != null ? player.currentMediaItem : player.playingMedia;
    }

    /** Test setup: the server replacement's settings search subtitles with Opensubs; this run asks for the app's own. */
    static void ownSubtitles() {
        AdSettings settings = ((EasyPlexApp) RuntimeEnvironment.getApplication()).settingsManager;
        JsonObject json = new Gson().toJsonTree(settings.getSettings()).getAsJsonObject();
        json.addProperty("subtitleProvider", "App");
        settings.saveSettings(new Gson().fromJson(json, Settings.class));
    }
}
