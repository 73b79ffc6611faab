package com.pelvozo.apkmasr.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

import media.MediaItem2;

/**
 * A details screen opened for an id the server does not know: its view model only logs the
 * failed load, so the screen stays open and shows nothing of a title.
 */
@RunWith(RobolectricTestRunner.class)
public class UnknownIdDetailsTest {

    private static <T extends Activity> void staysOpenAndEmpty(Class<T> screen, String type, Function<T, TextView> title) throws Exception {
        MediaItem2 unknown = new Gson().fromJson("{\"id\":\"999\",\"type\":\"" + type + "\"}", MediaItem2.class);
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", unknown)).setup().get();
        // The server's answer (404) comes back on another thread; give it time to arrive.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isFinishing());
        assertEquals("", title.apply(activity).getText().toString());
    }

    @Test
    public void eachDetailsScreenStaysOpenAndEmptyForAnUnknownId() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(app.component.apiService.get().getSettings().blockingFirst());
        staysOpenAndEmpty(MovieDetailsActivity.class, "movie", a -> a.binding.titleText);
        staysOpenAndEmpty(SerieDetailsActivity.class, "serie", a -> a.binding.titleText);
        staysOpenAndEmpty(AnimeDetailsActivity.class, "anime", a -> a.binding.ratingText);
        staysOpenAndEmpty(StreamingetailsActivity.class, "streaming", a -> a.binding.textTitle);
    }
}
