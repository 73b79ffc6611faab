package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.ServerSettings;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import media.DownloadItem;
import media.MediaItem2;

/**
 * The ad gates of the player's side lists (the ad gates job), reached by the list buttons of the player's
 * controls: for an unpaid user a row asks for an ad first; the ad of the network that the
 * server's settings name (changed here by the test) is shown through that network's own
 * listeners, and the row's item plays once the ad is closed: the live-TV list's channels, and the
 * anime list (more-media while an anime plays, started from the anime screen's resume box). The
 * player's activation check and the anime screen's licence flag are passed by the test's own
 * set-up (EasyPlexMainPlayerTest.activated).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerListAdGatesTest {

    private static final String[] NETWORKS = {"AppLovin", "Ironsource", "AppNext", "UnityAds", "Admob", "Facebook", "Appodeal"};

    /** The player, started as the live-TV details screen starts it on the server's first channel. */
    private static EasyPlexMainPlayer openPlayer(String network, String unityPlacement) throws Exception {
        ServerSettings.save("adNetwork", network, "appodealAppKey", "app-key", "unityInterstitialPlacementId", unityPlacement);
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        MediaItem2 channel = gson.fromJson("{\"id\":\"6\",\"type\":\"streaming\"}", MediaItem2.class);
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(app, StreamingetailsActivity.class).putExtra("movie", channel)).setup().get();
        details.isAllowed = true;
        until(() -> details.binding.layoutContent.getVisibility() == View.VISIBLE);
        details.binding.buttonPrimary.performClick();
        // the server list (the server's settings ask for it): its one server
        ((androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return EasyPlexMainPlayerTest.activated(shadowOf(details).getNextStartedActivity());
    }

    /** Opens the live-TV list from the controls, taps its second channel and the gate's ad button. */
    private static void watchAdForSecondChannel(EasyPlexMainPlayer player) throws Exception {
        tapSecondChannel(player);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
    }

    private static String playing(EasyPlexMainPlayer player) {
        return String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri);
    }

    @Test
    public void liveTvPlaysTheTappedChannelAfterEachNetworksInterstitial() throws Exception {
        for (String network : NETWORKS) {
            EasyPlexMainPlayer player = openPlayer(network, "live-tv");
            assertTrue(network, playing(player).endsWith("videos/city-news.m3u8"));
            watchAdForSecondChannel(player);
            until(() -> playing(player).endsWith("videos/sport-live.m3u8"));
        }
    }

    @Test
    public void liveTvPlaysAtOnceWithNoAdNetworkSetOrForAPaidUser() throws Exception {
        EasyPlexMainPlayer player = openPlayer("", null);
        tapSecondChannel(player);
        assertTrue(playing(player).endsWith("videos/sport-live.m3u8"));

        // test set-up: the stored account is a paid one
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.component.adConfig.get().save(new Gson().fromJson("{\"id\":1,\"status\":1}", app.data.user.CodeRequest.class));
        EasyPlexMainPlayer paid = openPlayer("Admob", null);
        tapSecondChannel(paid);
        // played at the tap: no gate dialog, no ad
        assertTrue(playing(paid).endsWith("videos/sport-live.m3u8"));
    }

    private static void tapSecondChannel(EasyPlexMainPlayer player) throws Exception {
        player.findViewById(R.id.streaming_button).performClick();
        RecyclerView channels = player.binding.subtitlesList;
        until(() -> channels.getChildCount() == 2);
        channels.getChildAt(1).performClick();
    }

    @Test
    public void liveTvStaysOnItsChannelWithoutAUnityPlacementOrWhenTheAdMobAdFailsToLoad() throws Exception {
        EasyPlexMainPlayer player = openPlayer("UnityAds", null);
        watchAdForSecondChannel(player);
        assertEquals(player.getString(R.string.rewards_ads_not_ready), ShadowToast.getTextOfLatestToast());
        assertTrue(playing(player).endsWith("videos/city-news.m3u8"));

        EasyPlexMainPlayer admob = openPlayer("Admob", null);
        InterstitialAd.failNextLoad = true;
        watchAdForSecondChannel(admob);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playing(admob).endsWith("videos/city-news.m3u8"));
    }

    /** Plays the watched anime from its screen, opens the player's anime list, taps its row and the gate's ad button. */
    private static EasyPlexMainPlayer tapAnimeRow(String network, String unityPlacement) throws Exception {
        EasyPlexMainPlayer player = openAnimeRowGate(network, unityPlacement);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        return player;
    }

    /** Plays the watched anime from its screen, opens the player's anime list and taps its row. */
    private static EasyPlexMainPlayer openAnimeRowGate(String network, String unityPlacement) throws Exception {
        ServerSettings.save("interstitialNetwork", network, "unityPlacementId", unityPlacement, "ironSourceId", "iron-key",
                "appodealAppKey", "app-key");
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        DownloadItem watched = new DownloadItem("5", "5", null, "Sky Blades", null, "");
        watched.type = "anime";
        watched.mediaId = "5";
        app.component.adsConfig.get().historyDao.insert(watched);
        MediaItem2 anime = new Gson().fromJson("{\"id\":\"5\",\"type\":\"anime\"}", MediaItem2.class);
        ActivityController<AnimeDetailsActivity> controller = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).create();
        controller.get().authorized = true;
        AnimeDetailsActivity screen = controller.start().resume().visible().get();
        until(() -> "Sky Blades".equals(screen.binding.downloadTitle.getText().toString()));
        screen.binding.downloadPlayButton.performClick();
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(shadowOf(screen).getNextStartedActivity());
        player.findViewById(R.id.more_media_button).performClick();
        until(() -> player.binding.mediaList.getChildCount() == 1);
        player.binding.mediaList.getChildAt(0).performClick();
        assertTrue(network, playing(player).endsWith("videos/sky-blades-1-1.mp4"));
        return player;
    }

    @Test
    public void theGatesGoProOpensThePremiumPageAndClosesTheGate() throws Exception {
        EasyPlexMainPlayer live = openPlayer("Admob", null);
        tapSecondChannel(live);
        goPro(live);
        goPro(openAnimeRowGate("Admob", "anime-list"));
    }

    private static void goPro(EasyPlexMainPlayer player) {
        android.app.Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals("https://premium.example", String.valueOf(shadowOf(player).getNextStartedActivity().getData()));
        assertFalse(gate.isShowing());
    }

    @Test
    public void theAnimeListPlaysTheTappedAnimeAfterEachNetworksInterstitial() throws Exception {
        for (String network : NETWORKS) {
            EasyPlexMainPlayer player = tapAnimeRow(network, "anime-list");
            until(() -> playing(player).endsWith("videos/sky-blades.mp4"));
        }
    }

    @Test
    public void theAnimeListKeepsTheEpisodeWithoutAUnityPlacementOrWhenTheAdMobAdFailsToLoad() throws Exception {
        EasyPlexMainPlayer unity = tapAnimeRow("UnityAds", null);
        assertEquals(unity.getString(R.string.rewards_ads_not_ready), ShadowToast.getTextOfLatestToast());
        assertTrue(playing(unity).endsWith("videos/sky-blades-1-1.mp4"));

        InterstitialAd.failNextLoad = true;
        EasyPlexMainPlayer admob = tapAnimeRow("Admob", "anime-list");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playing(admob).endsWith("videos/sky-blades-1-1.mp4"));
    }
}
