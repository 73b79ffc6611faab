package com.pelvozo.apkmasr.ui.viewmodels;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.model.ContentResponse;
import comments.Comment;

/** The comments that the serie and movie details screens' comments dialogs load, per media. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    private static List<String> texts(ContentResponse response) {
        List<String> texts = new ArrayList<>();
        for (Comment comment : response.getComments()) texts.add(comment.comment);
        return texts;
    }

    @Test
    public void aCommentOnASerieIsListedWithThatSeriesCommentsOnly() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        api.addSerieComment("The harbour at night!", "4").blockingFirst();

        SerieDetailViewModel serie = (SerieDetailViewModel) app.component.serieDetailViewModelFactory.get();
        serie.fetchComments(4);
        MovieDetailViewModel movie = (MovieDetailViewModel) app.component.movieDetailViewModelFactory.get();
        movie.fetchComments(1);
        until(() -> serie.commentsLiveData.getValue() != null && movie.comments.getValue() != null);
        assertTrue(texts(serie.commentsLiveData.getValue()).contains("The harbour at night!"));
        assertFalse(texts(movie.comments.getValue()).contains("The harbour at night!"));
    }
}
