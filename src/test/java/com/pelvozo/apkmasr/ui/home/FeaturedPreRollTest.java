package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.ui.home.HomeTest.home;
import static com.pelvozo.apkmasr.ui.home.HomeTest.tap;
import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.ServerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.common.DetailsFragment;
import playback.PlaybackRequest;

/**
 * The web pre-roll in front of a featured title (the ad gates job): with the server's settings turning
 * web-view ads on (changed by the test after the splash stored them), Watch shows the ad page for
 * its ten-second countdown, then closes it and plays the serie's first episode.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedPreRollTest {

    @Test
    public void watchCountsDownTheAdPageThenPlays() throws Exception {
        DetailsFragment home = home();
        ServerSettings.save("webviewEnabled", 1, "serverDialogSelection", 0);
        until(() -> home.contentBinding.seasonsList.getChildCount() == 2);
        tap(home.contentBinding.seasonsList.getChildAt(0), "Watch", R.id.watch_button);

        // the title's details come from the server first
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog preRoll = ShadowDialog.getLatestDialog();
        assertTrue(preRoll.isShowing() && preRoll.findViewById(R.id.webViewVideoBeforeAds) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(home.requireActivity()).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(preRoll.isShowing());
        until(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        PlaybackRequest request = shadowOf(home.requireActivity()).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(request.mediaLink.endsWith("videos/harbour-lights-1-1.mp4"));
    }
}
