package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static com.pelvozo.apkmasr.ui.home.HomeTest.home;
import static com.pelvozo.apkmasr.ui.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.common.DetailsFragment;
import playback.PlaybackRequest;

/**
 * A featured serie whose first episode is on a video host ("Port Stories", on vidpro): Watch
 * resolves the link behind a wait dialog, lists the qualities found, and the one picked plays in
 * the app's player as that episode (SeasonFragment.ViewHolder.ClickHolder, PlayLinkDialogListener).
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedHostedLinkTest {

    @Test
    public void watchListsTheHostsQualitiesAndThePickPlays() throws Exception {
        DetailsFragment home = home();
        com.pelvozo.apkmasr.start.ServerSettings.save("serverDialogSelection", 0);
        until(() -> home.contentBinding.seasonsList.getChildCount() == 2);
        tap(home.contentBinding.seasonsList.getChildAt(1), "Watch", R.id.watch_button);

        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog qualities = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = qualities.getListView();
        assertEquals("480p", list.getItemAtPosition(0));
        assertEquals("720p", list.getItemAtPosition(1));
        shadowOf(qualities).clickOnItem(1);

        Intent player = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals("https://vidpro.example/v/port-stories-1-1-720.mp4", request.mediaLink);
        assertEquals("1", request.mediaType);
        assertEquals("10", request.mediaId);
        assertEquals("104", request.episodeId);
        assertTrue(request.title.contains("Port Stories"));
    }
}
