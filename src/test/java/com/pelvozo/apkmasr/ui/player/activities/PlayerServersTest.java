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

    /**
     * A movie whose second server is on a video host, as the movies list hands it on once its
     * interstitial is closed: that server picked, the host's two qualities are offered and the
     * one picked plays.
     */
    @Test
    public void aHostedServerPickedOffersItsQualities() throws Exception {
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(EasyPlexMainPlayerTest.playIntent());
        MediaItem2 movie = new com.google.gson.Gson().fromJson("{\"id\":\"8\",\"type\":\"movie\",\"title\":\"Desert Storm\",\"videos\":["
                + "{\"server\":\"Server 1\",\"link\":\"" + System.getProperty(api.ApiHolder.BASE_URL) + "videos/desert-storm.mp4\"},"
                + "{\"server\":\"Server 3\",\"link\":\"https://vidpro.example/embed/desert-storm\",\"supported_hosts\":1}]}", MediaItem2.class);
        player.playMovie(movie);
        Dialog servers = ShadowDialog.getLatestDialog();
        ((RecyclerView) servers.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // the wait dialog's cancel closes it; the host's answer still comes
        player.progressDialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, player.progressDialog.isShowing());

        until(() -> ShadowDialog.getLatestDialog() != servers && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 2);
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        String picked = ((android.widget.TextView) qualities.getChildAt(1).findViewById(R.id.itemText)).getText().toString();
        qualities.getChildAt(1).performClick();
        until(() -> String.valueOf(((ExoPlayer.Impl) player.player).source.getMediaItem().uri).equals("https://vidpro.example/v/desert-storm-" + picked.replace("p", "") + ".mp4"));
    }
}
