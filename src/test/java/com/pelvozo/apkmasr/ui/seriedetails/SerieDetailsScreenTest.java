package com.pelvozo.apkmasr.ui.seriedetails;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem2;

/** The serie details screen, opened as the lists open it, fills its page (androidx.lifecycle.p_2 kind 12). */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsScreenTest {

    @Test
    public void theLoadedSerieFillsTitleAndSeasons() throws Exception {
        AppStart.launch(); // the splash loads the settings (the api key) as the app does
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        MediaItem2 serie = app.component.apiService.get().getSerieDetail(4, "local-key").blockingFirst();
        Intent intent = new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        until(() -> activity.binding.titleText.getText().length() > 0);
        assertEquals("Harbour Lights", activity.binding.titleText.getText().toString());
        assertEquals("Seasons: 2", activity.binding.seasonsText.getText().toString());
    }
}
