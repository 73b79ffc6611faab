package com.pelvozo.apkmasr.ui.seriedetails;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.android.gms.ads.rewarded.RewardedAd;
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
import org.robolectric.shadows.ShadowToast;

import media.MediaItem2;
import playback.PlaybackRequest;
import prefs.PrefKeys;

/**
 * The ad gate of a premium serie's episode rows (the ad gates job): an unpaid user's play opens the
 * subscribe dialog when the server's settings let ads unlock; its "watch an ad" shows the rewarded
 * ad of the network the settings name (Appnext, AppLovin MAX, ironSource, else AdMob), and the
 * episode plays once that network's listener reports the ad watched. The screen's licence flag and the rows'
 * hidden preference are set by this test, as in SerieEpisodesTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieEpisodeAdGateTest {

    /** Opens the server's premium serie with the server's settings, its ad network changed by the test. */
    public static SerieDetailsActivity open(String network) throws Exception {
        return open(network, 1);
    }

    private static SerieDetailsActivity open(String network, int watchAdsToUnlock) throws Exception {
        return open(network, watchAdsToUnlock, R.id.play_button);
    }

    private static SerieDetailsActivity open(String network, int watchAdsToUnlock, int button) throws Exception {
        ServerSettings.save("adNetwork", network, "watchAdsToUnlock", watchAdsToUnlock);
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        app.component.sharedPreferences.get().edit().putString(PrefKeys.key(), "set by the test").commit();
        MediaItem2 serie = gson.fromJson("{\"id\":\"11\",\"type\":\"serie\",\"title\":\"Night Ferry\"}", MediaItem2.class);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).create();
        controller.get().valid = true;
        SerieDetailsActivity activity = controller.start().resume().visible().get();
        until(() -> activity.binding.episodesRecycler.getChildCount() == 1);
        activity.binding.episodesRecycler.getChildAt(0).findViewById(button).performClick();
        return activity;
    }

    private static void watchAd() {
        Dialog subscribe = ShadowDialog.getLatestDialog();
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
    }

    @Test
    public void eachNetworksRewardedAdPlaysTheEpisode() throws Exception {
        for (String network : new String[] {"AppNext", "AppLovin", "Ironsource", "Admob"}) {
            SerieDetailsActivity activity = open(network);
            // a second play in the same visit takes a second ad
            for (int play = 0; play < 2; play++) {
                if (play == 1) activity.binding.episodesRecycler.getChildAt(0).findViewById(R.id.play_button).performClick();
                watchAd();
                until(() -> shadowOf(activity).peekNextStartedActivity() != null);
                PlaybackRequest request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
                assertTrue(network, request.mediaLink.endsWith("videos/night-ferry-1-1.mp4"));
            }
        }
    }

    @Test
    public void theMiniPlaysDownloadOfAPremiumEpisodeListsItsLinksOnceTheAdIsWatched() throws Exception {
        SerieDetailsActivity activity = open("Admob", 1, R.id.download_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload).performClick();
        watchAd();
        androidx.recyclerview.widget.RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(1, links.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPayingUserPlaysAtOnceAndWithAdsOffTheUnpaidAreToldToSubscribe() throws Exception {
        SerieDetailsActivity unlockOff = open("Admob", 0);
        assertEquals(unlockOff.getString(R.string.toast_subscription_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unlockOff).getNextStartedActivity());

        // test set-up: the stored account is a paid one
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.component.adConfig.get().save(new Gson().fromJson("{\"id\":1,\"status\":1}", app.data.user.CodeRequest.class));
        SerieDetailsActivity paid = open("Admob");
        assertTrue(shadowOf(paid).getNextStartedActivity().<PlaybackRequest>getParcelableExtra("easyplex_media_key")
                .mediaLink.endsWith("videos/night-ferry-1-1.mp4"));
    }

    @Test
    public void anAdMobAdThatFailedToLoadIsReportedAndLoadedAgain() throws Exception {
        RewardedAd.failNextLoad = true;
        SerieDetailsActivity activity = open("Admob");
        watchAd();
        assertEquals(activity.getString(R.string.details_ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the click loaded the next ad, which plays the episode on the next try
        activity.binding.episodesRecycler.getChildAt(0).findViewById(R.id.play_button).performClick();
        watchAd();
        assertTrue(shadowOf(activity).getNextStartedActivity().<PlaybackRequest>getParcelableExtra("easyplex_media_key")
                .mediaLink.endsWith("videos/night-ferry-1-1.mp4"));
    }
}
