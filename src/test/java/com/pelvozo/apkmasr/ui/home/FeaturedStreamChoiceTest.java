package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static com.pelvozo.apkmasr.ui.home.ContinueWatchingTest.pick;
import static com.pelvozo.apkmasr.ui.home.ContinueWatchingTest.playedLink;
import static com.pelvozo.apkmasr.ui.home.ContinueWatchingTest.started;
import static com.pelvozo.apkmasr.ui.home.HomeTest.home;
import static com.pelvozo.apkmasr.ui.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.ServerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ui.common.DetailsFragment;
import playback.PlaybackRequest;

/**
 * The featured row's Watch offers the serie's first episode as the settings say
 * (SeasonFragment.ViewHolder.playMedia): the server list (on in the server's settings), a hosted
 * server's qualities, and with the player mode 1 the players' sheet, whose other apps get a view
 * intent of the link and whose app entry plays it here.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedStreamChoiceTest {

    private static final String PORT_720 = "https://vidpro.example/v/port-stories-1-1-720.mp4";
    private static final String PORT_480 = "https://vidpro.example/v/port-stories-1-1-480.mp4";

    /** Taps the featured title's Watch (0 "Harbour Lights", 1 "Port Stories"). */
    private static View watch(DetailsFragment home, int row) throws Exception {
        until(() -> home.contentBinding.seasonsList.getChildCount() == 2);
        View featured = home.contentBinding.seasonsList.getChildAt(row);
        tap(featured, "Watch", R.id.watch_button);
        return featured;
    }

    /** Clicks the quality at index once the quality list shows. */
    private static void quality(int index) throws Exception {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /** The link that the app plays from the players' sheet once it shows, after the other players got it. */
    private static String offeredLink(View row, String link) throws Exception {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        return ContinueWatchingTest.offered(row, ShadowDialog.getLatestDialog(), link);
    }

    @Test
    public void aPickedServersQualityPlaysInTheAppOrInThePlayerPicked() throws Exception {
        DetailsFragment home = home();
        View row = watch(home, 1);
        pick("سيرفر 1");
        quality(1);
        PlaybackRequest request = started(row).getParcelableExtra("easyplex_media_key");
        assertEquals(PORT_720, request.mediaLink);
        assertEquals("1", request.mediaType);
        assertEquals("104", request.episodeId);

        ServerSettings.save("playerMode", 1);
        watch(home, 1);
        pick("سيرفر 1");
        quality(0);
        assertEquals(PORT_480, offeredLink(row, PORT_480));
    }

    @Test
    public void aPickedServersSingleLinkAndAnUnresolvedFirstVideoAreOfferedInThePlayersSheet() throws Exception {
        DetailsFragment home = home();
        ServerSettings.save("playerMode", 1);
        View row = watch(home, 1);
        pick("سيرفر 2");
        String single = "https://uqload.example/v/port-stories-1-1.mp4";
        assertEquals(single, offeredLink(row, single));

        ServerSettings.save("playerMode", 1, "serverDialogSelection", 0);
        watch(home, 0);
        String direct = offeredLink(row, System.getProperty(api.ApiHolder.BASE_URL) + "videos/harbour-lights-1-1.mp4");
        assertTrue(direct.endsWith("videos/harbour-lights-1-1.mp4"));
    }

    @Test
    public void withoutTheServerListTheFirstVideosQualityIsOfferedInThePlayersSheet() throws Exception {
        DetailsFragment home = home();
        ServerSettings.save("playerMode", 1, "serverDialogSelection", 0);
        View row = watch(home, 1);
        quality(1);
        assertEquals(PORT_720, offeredLink(row, PORT_720));
    }
}
