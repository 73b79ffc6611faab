package com.pelvozo.apkmasr.ui.animes;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resolver.LinkResolver;
import playback.PlaybackRequest;

/**
 * With the settings' playMode 1 (and the server dialog off) an anime episode row lists its servers, as a serie's rows do; a
 * server on a video host is resolved behind a wait dialog and the quality picked plays
 * (CastRouteListener, LinkResultCallback, ServerSelectListener). The screen's licence flag is set
 * by the test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeServerChoiceTest {

    private EasyPlexApp app;

    /** The anime screen as a list row opens it, once the host patterns are in. */
    private AnimeDetailsActivity open(String id, Object... settings) throws Exception {
        AnimeDetailsActivity activity = AnimeEpisodeAdGateTest.open(id, settings);
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        new LinkResolver(app);
        until(() -> !LinkResolver.hdupDomain.isEmpty());
        return activity;
    }

    /** The qualities of the dialog shown last, once listed; the one at row is picked and its link returned as played. */
    private String pickQuality(Dialog before, int row, String label) throws Exception {
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 2);
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(label, ((TextView) qualities.getChildAt(row).findViewById(R.id.itemText)).getText().toString());
        qualities.getChildAt(row).performClick();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return ((PlaybackRequest) shadowOf(app).getNextStartedActivity().getParcelableExtra("easyplex_media_key")).mediaLink;
    }

    @Test
    public void anEpisodesServersAreListedAndAHostedOnesQualityPlays() throws Exception {
        AnimeDetailsActivity activity = open("5", "playMode", 1, "serverDialogSelection", 0);
        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView servers = list.findViewById(R.id.recyclerView);
        assertEquals(2, servers.getChildCount());
        servers.getChildAt(1).performClick(); // Server 2, on vidpro
        assertEquals("https://vidpro.example/v/sky-blades-1-1-720.mp4", pickQuality(list, 1, "720p"));
    }

    /** Without the list, an episode whose first link is on a host offering qualities lists them (EpisodesAdapter.ResolveListener). */
    @Test
    public void aHostedFirstLinksQualitiesAreListedAndThePickPlays() throws Exception {
        AnimeDetailsActivity activity = open("13", "serverDialogSelection", 0);
        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        assertEquals("https://vidpro.example/v/stone-garden-1-1-480.mp4", pickQuality(null, 0, "480p"));
    }
}
