package com.pelvozo.apkmasr.ui.animes;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.start.ServerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.resolver.LinkResolver;
import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * With the settings' playMode 1 an anime episode row lists its servers, as a serie's rows do; a
 * server on a video host is resolved behind a wait dialog and the quality picked plays
 * (CastRouteListener, LinkResultCallback, ServerSelectListener). The screen's licence flag is set
 * by the test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeServerChoiceTest {

    @Test
    public void anEpisodesServersAreListedAndAHostedOnesQualityPlays() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ServerSettings.save("playMode", 1);
        MediaItem2 anime = new Gson().fromJson("{\"id\":\"5\",\"type\":\"anime\",\"title\":\"Sky Blades\"}", MediaItem2.class);
        ActivityController<AnimeDetailsActivity> controller = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).create();
        controller.get().authorized = true;
        AnimeDetailsActivity activity = controller.start().resume().visible().get();
        until(() -> activity.binding.recyclerViewEpisodes.getChildCount() == 1);
        new LinkResolver(app);
        until(() -> !LinkResolver.hdupDomain.isEmpty());

        activity.binding.recyclerViewEpisodes.getChildAt(0).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView servers = list.findViewById(R.id.recyclerView);
        assertEquals(2, servers.getChildCount());
        servers.getChildAt(1).performClick(); // Server 2, on vidpro

        until(() -> ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 2);
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals("720p", ((TextView) qualities.getChildAt(1).findViewById(R.id.itemText)).getText().toString());
        qualities.getChildAt(1).performClick();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        PlaybackRequest request = shadowOf(app).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("https://vidpro.example/v/sky-blades-1-1-720.mp4", request.mediaLink);
    }
}
