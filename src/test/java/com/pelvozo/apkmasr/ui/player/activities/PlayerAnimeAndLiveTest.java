package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.resolver.LinkResolver;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import media.MediaItem2;

/** Job 3 of the player: an anime episode and a live channel, each as its screen starts the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAnimeAndLiveTest {

    private EasyPlexApp app;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(app.component.apiService.get().getSettings().blockingFirst());
        EasyPlexMainPlayerTest.activate();
    }

    private static ExoPlayer.Impl play(Intent intent) {
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        return (ExoPlayer.Impl) player.player;
    }

    /** The anime screen's first episode, tapped: the intent the screen sends to the player. */
    private Intent animeEpisode() throws Exception {
        MediaItem2 anime = new Gson().fromJson("{\"id\":\"5\",\"type\":\"anime\",\"title\":\"Sky Blades\"}", MediaItem2.class);
        ActivityController<AnimeDetailsActivity> controller = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).create();
        controller.get().authorized = true; // test setup: the screen's licence flag
        AnimeDetailsActivity screen = controller.start().resume().visible().get();
        until(() -> screen.binding.recyclerViewEpisodes.getChildCount() == 1);
        TextView title = screen.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.episode_title);
        assertTrue(title.getText().toString().contains("Take-off"));
        screen.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        // The settings' server dialog is on: the episode's first server.
        ((androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theAnimeScreensFirstEpisodePlays() throws Exception {
        ExoPlayer.Impl exo = play(animeEpisode());
        assertTrue(String.valueOf(exo.source.getMediaItem().uri).endsWith("videos/sky-blades-1-1.mp4"));
        assertEquals(Player.STATE_READY, exo.state);
    }

    /** Next from the last of season 1: season 2's first, on a video host, is named with its own season. */
    @Test
    public void nextFromASeasonsLastNamesTheNextSeasonsFirst() throws Exception {
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, animeEpisode()).setup().get();
        player.binding.playerView.getControlView().findViewById(R.id.next_episode_button).performClick();
        until(() -> String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri).equals("https://uqload.example/v/sky-blades-2-1.mp4"));
        assertEquals("S02E1 : Skyfall", player.binding.titleText.getText().toString());
    }

    /** The more-media button on the anime episode: the anime genre browser lists the first genre's (Action) anime. */
    @Test
    public void theAnimeGenreBrowserListsTheGenresAnime() throws Exception {
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, animeEpisode()).setup().get();
        player.findViewById(R.id.more_media_button).performClick();
        assertEquals(View.VISIBLE, player.binding.seriesPanel.getVisibility());
        until(() -> player.adsLoaderHelper != null && player.binding.mediaList.getChildCount() == 1);
        assertEquals("Action", player.binding.animeGenreTitle.getText().toString());
        assertEquals(1, player.adsLoaderHelper.getItemCount()); // Sky Blades, the one Action anime
    }

    /**
     * Job 4 on the anime episode: in the episodes panel, the episode's second server is on a video
     * host that holds two qualities; the server pick, the first of the app's run, lists them and
     * the quality picked plays, with the controls back.
     */
    @Test
    public void aHostedServerListsItsQualitiesAndThePickedOnePlays() throws Exception {
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, animeEpisode()).setup().get();
        // Test setup: as at the app's start, no host patterns have come yet.
        LinkResolver.patternsLoaded = false;
        LinkResolver.anyembedDomain = "";
        LinkResolver.vidproDomain = "";
        player.findViewById(R.id.episodes_button).performClick();
        RecyclerView episodes = player.binding.episodesRecyclerView;
        until(() -> episodes.getAdapter() == player.downloadHelper && episodes.getChildCount() == 1);
        episodes.getChildAt(0).findViewById(R.id.episode_item).performClick();

        android.app.Dialog servers = ShadowDialog.getLatestDialog();
        ListView rows = PlayerControlsTest.list(servers.getWindow().getDecorView());
        assertEquals("Server 1 - EN", rows.getItemAtPosition(0));
        assertEquals("Server 2 - JA", rows.getItemAtPosition(1));
        rows.performItemClick(null, 1, 1); // on the video host
        // a wait dialog while the host's page is read, then the qualities it holds
        until(() -> ShadowDialog.getLatestDialog() != servers && PlayerControlsTest.list(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView qualities = PlayerControlsTest.list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(2, qualities.getCount());
        assertEquals("720p", qualities.getItemAtPosition(1));
        qualities.performItemClick(null, 1, 1);
        until(() -> player.player != null && String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri).equals("https://vidpro.example/v/sky-blades-1-1-720.mp4"));
        assertEquals(Player.STATE_READY, ((ExoPlayer.Impl) player.player).state);
        assertEquals(View.VISIBLE, player.binding.playerView.getControlView().getVisibility());
    }

    /** The live channel's screen, its play tapped and its one server picked: the intent it sends to the player. */
    private Intent liveChannel() throws Exception {
        MediaItem2 channel = new Gson().fromJson("{\"id\":\"6\",\"type\":\"streaming\"}", MediaItem2.class);
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(app, StreamingetailsActivity.class).putExtra("movie", channel)).setup().get();
        screen.isAllowed = true; // test setup: the screen's licence flag
        until(() -> screen.binding.layoutContent.getVisibility() == View.VISIBLE);
        screen.binding.buttonPrimary.performClick();
        // the server list (the server's settings ask for it): its one server
        ((androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The live channel's stream plays; the live panel opened from the controls goes with its close
     * button; leaving raises no error in the background (on a device an unhandled one ends the app).
     */
    @Test
    public void theLiveChannelsStreamPlays() throws Exception {
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, liveChannel()).setup();
        EasyPlexMainPlayer player = screen.get();
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        assertTrue(String.valueOf(exo.source.getMediaItem().uri).endsWith("videos/city-news.m3u8"));
        assertEquals(Player.STATE_READY, exo.state);
        player.findViewById(R.id.streaming_button).performClick();
        player.binding.streamingCloseButton.performClick();
        assertEquals(View.GONE, player.binding.streamingPanel.getVisibility());

        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            player.onBackPressed();
            screen.pause().stop().destroy();
            // the position is kept on a background thread
            for (long end = System.currentTimeMillis() + 2000; errors.isEmpty() && System.currentTimeMillis() < end; ) Thread.sleep(20);
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(java.util.List.of(), errors);
    }

    /** The live-TV panel's genre spinner lists the server's genres; the genre picked shows its channels. */
    @Test
    public void theLivePanelsGenrePickShowsThatGenresChannels() throws Exception {
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, liveChannel()).setup().get();
        player.findViewById(R.id.streaming_button).performClick();
        until(() -> player.binding.subtitlesList.getChildCount() == 2); // every channel
        android.widget.Spinner genres = player.binding.sourceSpinner;
        // the first genre (Action, no channel) is picked as the spinner fills, and its empty list shows
        until(() -> genres.getCount() == 6 && "Action".equals(player.binding.streamingGenreTitle.getText().toString())
                && player.binding.subtitlesList.getChildCount() == 0);
        genres.getOnItemSelectedListener().onItemSelected(genres, null, 5, 5); // Sport
        until(() -> "Sport".equals(player.binding.streamingGenreTitle.getText().toString()) && player.binding.subtitlesList.getChildCount() == 1);
        player.binding.subtitlesList.getChildAt(0).performClick();
        until(() -> String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri).endsWith("videos/sport-live.m3u8"));
    }
}
