package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static com.pelvozo.apkmasr.ui.home.HomeTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appnext.core.Ad;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.ServerSettings;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.DetailsFragment;
import playback.PlaybackRequest;

/**
 * The ads in front of the home's latest-episode rows, for an unpaid user with the ad network that
 * the server's settings name (changed by the test after the splash stored them): the latest anime
 * episodes ask to watch the network's rewarded ad, whose listener (app.ui's CastCallback
 * listeners) plays the episode; the latest series episodes play once AdMob's interstitial is
 * closed (AdCallback).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEpisodeRowsAdTest {

    private static String played(DetailsFragment home) {
        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        if (started == null) return null;
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        return started.<PlaybackRequest>getParcelableExtra("easyplex_media_key").mediaLink;
    }

    private static DetailsFragment watchAdOnLatestAnimeEpisode(String network) throws Exception {
        DetailsFragment home = home();
        ServerSettings.save("adNetwork", network, "appodealAppKey", "app-key");
        home.binding.castPlaybackList.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        home.binding.castPlaybackList.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void eachNetworksRewardedAdPlaysTheLatestAnimeEpisode() throws Exception {
        for (String network : new String[] {"Facebook", "Ironsource", "UnityAds", "Appodeal", "AppNext", "Admob"}) {
            DetailsFragment home = watchAdOnLatestAnimeEpisode(network);
            String link = played(home);
            assertNotNull(network, link);
            assertEquals(network, home.castPlayback.items.get(0).getStreamLink(), link);
        }
    }

    @Test
    public void anAdThatFailedToLoadIsToldAndNothingPlays() throws Exception {
        RewardedAd.failNextLoad = true;
        DetailsFragment admob = watchAdOnLatestAnimeEpisode("Admob");
        assertEquals(admob.getString(R.string.details_ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertNull(played(admob));

        Ad.failNextLoad = true;
        DetailsFragment appnext = watchAdOnLatestAnimeEpisode("AppNext");
        assertEquals("No fill.", ShadowToast.getTextOfLatestToast());
        assertNull(played(appnext));
    }

    @Test
    public void theLatestSeriesEpisodePlaysOnceAdMobsInterstitialIsClosedAndAtOnceForAPaidUser() throws Exception {
        DetailsFragment home = home();
        ServerSettings.save("adNetwork", "Admob");
        // the pull-to-refresh binds the rows again, now with the interstitial loaded ahead
        home.loadData();
        until(() -> home.episodeListAdapter.interstitialAd != null);
        home.binding.episodeList.getChildAt(0).performClick();
        assertNull(played(home));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(home.requireActivity()).getNextStartedActivity());
        assertNull(home.episodeListAdapter.interstitialAd);

        // test set-up: the stored account is a paid one
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.component.adConfig.get().save(new Gson().fromJson("{\"id\":1,\"status\":1}", app.data.user.CodeRequest.class));
        DetailsFragment paid = home();
        ServerSettings.save("adNetwork", "Admob");
        paid.binding.castPlaybackList.getChildAt(0).performClick();
        assertNotNull(shadowOf(paid.requireActivity()).getNextStartedActivity());
    }
}
