package com.pelvozo.apkmasr.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiHolder;

@RunWith(RobolectricTestRunner.class)
public class EmbedActivityTest {

    @Test
    public void loadsTheLinkWithTheServersUserAgent() {
        // the splash screen stores the server's settings, whose user agent the web view takes
        AppStart.launch();
        String link = System.getProperty(ApiHolder.BASE_URL) + "videos/long-road.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class).putExtra("link", link);
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();
        assertEquals(link, shadowOf(embed.binding.webView).getLastLoadedUrl());
        assertEquals("MoviesApp/1.0", embed.binding.webView.getSettings().getUserAgentString());
        assertEquals(true, embed.binding.webView.getSettings().getJavaScriptEnabled());
    }
}
