package com.pelvozo.apkmasr.ui.moviedetails;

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

import api.ApiService;
import media.MediaItem2;

/** The movie details screen, opened as a movie row opens it: the "movie" extra carries the row's item. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    @Test
    public void theScreenShowsTheMovieTheServerGivesForTheRowsId() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        // A row of the Action genre's movies, as the browse list opens it.
        MediaItem2 row = api.getMoviesByGenre(1, app.settingsManager.getSettings().getApiKey(), 1).blockingFirst().getItems().get(0);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(app, MovieDetailsActivity.class).putExtra("movie", row)).setup().get();

        until(() -> activity.binding.titleText.getText().length() > 0);
        assertEquals("The Long Road", activity.binding.titleText.getText().toString());
        assertEquals("Two brothers cross the desert.", activity.binding.overviewText.getText().toString());
    }
}
