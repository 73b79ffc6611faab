package com.pelvozo.apkmasr.ui.player.activities;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.list.ServerAdapter;
import media.MediaItem2;
import playeractions.QualitySelectListener;
import streams.StreamLink;

/** Job 4 of the player: the servers of the movie the player goes on to, as the settings ask for a list; a pick plays it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerServersTest {

    @Test
    public void theNextMoviesServersAreListedAndThePickedOnePlays() throws Exception {
        Intent intent = EasyPlexMainPlayerTest.playIntent();
        EasyPlexMainPlayerTest.activate();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        // The stand-in decodes nothing, so the test gives the movie a length: one second (a resume
        // lookup that answers late only starts it again after it ended).
        MediaItem movie = new MediaItem(exo.source.getMediaItem().uri, 1_000L);
        exo.source = () -> movie;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        until(() -> player.binding.upNextDetails.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        until(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        ServerAdapter servers = (ServerAdapter) rows.getAdapter();
        // The server replacement picks the next movie at random; the list is that movie's.
        MediaItem2 next = ((QualitySelectListener) servers.listener).mediaItem;
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        for (Object video : app.component.apiService.get().getMovieDetail(Integer.parseInt(String.valueOf(next.getId())), "local-key").blockingFirst().getVideos()) {
            names.add(((StreamLink) video).getServer());
        }
        assertEquals(names, servers.servers);

        rows.getChildAt(0).performClick();
        assertEquals(((StreamLink) next.getVideos().get(0)).getLink(), String.valueOf(exo.source.getMediaItem().uri));
    }
}
