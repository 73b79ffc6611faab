package com.pelvozo.apkmasr.ui.animes;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.ServerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * The ad gates of the anime screen's episode rows (app.ui.listeners.EpisodesAdapter): a premium
 * anime's episode asks an unpaid user to watch the rewarded ad of the settings' network, whose
 * listener plays it; a free one plays after the web pre-roll when the settings turn it on, or
 * with AdMob's interstitial over it. The screen's licence flag is set by the test, as in
 * AnimeEpisodesTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodeAdGateTest {

    /** Opens the anime as a list row opens it and taps its first episode. */
    private static AnimeDetailsActivity tapEpisode(String id, Object... settings) throws Exception {
        AnimeDetailsActivity activity = open(id, settings);
        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        return activity;
    }

    static AnimeDetailsActivity open(String id, Object... settings) throws Exception {
        ServerSettings.save(settings);
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        MediaItem2 anime = new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"anime\"}", MediaItem2.class);
        ActivityController<AnimeDetailsActivity> controller = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).create();
        controller.get().authorized = true;
        AnimeDetailsActivity activity = controller.start().resume().visible().get();
        until(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 1);
        return activity;
    }

    private static String played() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.<PlaybackRequest>getParcelableExtra("easyplex_media_key").mediaLink;
    }

    @Test
    public void eachNetworksRewardedAdPlaysThePremiumEpisode() throws Exception {
        for (String network : new String[] {"AppNext", "AppLovin", "Ironsource", "Appodeal", "Facebook", "Admob"}) {
            tapEpisode("12", "adNetwork", network, "watchAdsToUnlock", 1, "applovinAdUnitId", "anime-unit", "appodealAppKey", "app-key");
            assertNull(network, played());
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(network, String.valueOf(played()).endsWith("videos/iron-wings-1-1.mp4"));
        }
    }

    @Test
    public void aPayingUserPlaysThePremiumEpisodeAtOnce() throws Exception {
        // test set-up: the stored account is a paid one
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.component.adConfig.get().save(new Gson().fromJson("{\"id\":1,\"status\":1}", app.data.user.CodeRequest.class));
        tapEpisode("12", "adNetwork", "Admob", "watchAdsToUnlock", 1, "serverDialogSelection", 0);
        assertTrue(played().endsWith("videos/iron-wings-1-1.mp4"));
    }

    @Test
    public void aFreeEpisodePlaysAfterTheWebPreRollOrUnderAdMobsInterstitial() throws Exception {
        tapEpisode("5", "webviewEnabled", 1);
        Dialog preRoll = ShadowDialog.getLatestDialog();
        assertNotNull(preRoll.findViewById(R.id.webViewVideoBeforeAds));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(played());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(preRoll.isShowing());
        assertTrue(played().endsWith("videos/sky-blades-1-1.mp4"));

        AnimeDetailsActivity activity = open("5", "webviewEnabled", 0, "adNetwork", "Admob", "serverDialogSelection", 0);
        InterstitialAd shown = activity.episodesAdapter.interstitialAd;
        assertNotNull(shown);
        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        assertTrue(played().endsWith("videos/sky-blades-1-1.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        // the closed interstitial was replaced by the next one
        assertNotSame(shown, activity.episodesAdapter.interstitialAd);
    }
}
