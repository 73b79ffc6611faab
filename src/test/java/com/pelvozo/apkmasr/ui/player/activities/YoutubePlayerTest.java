package com.pelvozo.apkmasr.ui.player.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerTest {

    @Test
    public void trailerScreenLoadsTheVideoIdOfItsIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer.class)
                .putExtra("link", "dQw4w9WgXcQ");
        YoutubePlayer screen = Robolectric.buildActivity(YoutubePlayer.class, intent).setup().get();
        YouTubePlayerView.Player player = (YouTubePlayerView.Player) screen.youTubePlayer;
        assertEquals("dQw4w9WgXcQ", player.videoId);
        assertEquals(0f, player.startSeconds, 0f);
    }
}
