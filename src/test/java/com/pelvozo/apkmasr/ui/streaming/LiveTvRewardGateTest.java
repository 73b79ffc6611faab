package com.pelvozo.apkmasr.ui.streaming;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.appnext.core.Ad;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.ServerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * The live-TV details' gate of a premium channel (the server's "Sport Live"): for an unpaid user
 * the play button opens the subscribe dialog when the settings let ads unlock; its "watch an ad"
 * shows the rewarded ad of the network the settings' adProvider names (MultiActionClickListener
 * kind 3), and the channel plays once that network's listener reports it watched or closed. The
 * licence flag is set by the test, as in StreamingetailsActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvRewardGateTest {

    private static StreamingetailsActivity tapPlay(String network, int watchAdsToUnlock) throws Exception {
        ServerSettings.save("adProvider", network, "watchAdsToUnlock", watchAdsToUnlock, "serverDialogSelection", 0,
                "applovinAdUnitId", "live-unit", "appodealAppKey", "app-key");
        MediaItem2 channel = new Gson().fromJson("{\"id\":\"7\",\"type\":\"streaming\"}", MediaItem2.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        activity.isAllowed = true;
        until(() -> activity.binding.layoutContent.getVisibility() == View.VISIBLE);
        activity.binding.buttonPrimary.performClick();
        return activity;
    }

    private static void watchAd() {
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String played(StreamingetailsActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.<PlaybackRequest>getParcelableExtra("easyplex_media_key").mediaLink;
    }

    @Test
    public void eachNetworksRewardedAdPlaysThePremiumChannel() throws Exception {
        for (String network : new String[] {"AppLovin", "Ironsource", "AppNext", "UnityAds", "Admob", "Facebook", "Appodeal"}) {
            StreamingetailsActivity activity = tapPlay(network, 1);
            assertNull(network, shadowOf(activity).peekNextStartedActivity());
            watchAd();
            assertTrue(network, String.valueOf(played(activity)).endsWith("videos/sport-live.m3u8"));
        }
    }

    @Test
    public void aPayingUserPlaysAtOnceAndWithAdsOffTheUnpaidAreToldToSubscribe() throws Exception {
        StreamingetailsActivity unlockOff = tapPlay("Admob", 0);
        assertEquals(unlockOff.getString(R.string.toast_subscription_required), ShadowToast.getTextOfLatestToast());
        assertNull(played(unlockOff));

        // test set-up: the stored account is a paid one
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.component.adConfig.get().save(new Gson().fromJson("{\"id\":1,\"status\":1}", app.data.user.CodeRequest.class));
        assertTrue(played(tapPlay("Admob", 1)).endsWith("videos/sport-live.m3u8"));
    }

    @Test
    public void goProOpensThePremiumPageAndClosesTheDialog() throws Exception {
        StreamingetailsActivity activity = tapPlay("Admob", 1);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals("https://premium.example", String.valueOf(shadowOf(activity).getNextStartedActivity().getData()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAdThatFailedToLoadIsToldAndTheChannelDoesNotPlay() throws Exception {
        RewardedAd.failNextLoad = true;
        StreamingetailsActivity admob = tapPlay("Admob", 1);
        watchAd();
        assertEquals(admob.getString(R.string.details_ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertNull(played(admob));

        Ad.failNextLoad = true;
        StreamingetailsActivity appnext = tapPlay("AppNext", 1);
        watchAd();
        assertEquals("No fill.", ShadowToast.getTextOfLatestToast());
        assertNull(played(appnext));
    }
}
