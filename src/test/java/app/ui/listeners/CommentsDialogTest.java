package app.ui.listeners;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import comments.Comment;
import comments.CommentsAdapter;
import media.MediaItem2;

/**
 * The comments dialog of a details screen (ClickDispatcher kinds 0 and 9, DispatchClickListener2
 * kind 5), for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsDialogTest {

    private static List<String> texts(List<Comment> comments) {
        List<String> texts = new ArrayList<>();
        for (Comment comment : comments) texts.add(comment.comment);
        return texts;
    }

    @Test
    public void theAnimeScreenListsItsCommentsAndPostsANewOne() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        String key = app.settingsManager.getSettings().getApiKey();
        MediaItem2 anime = api.getAnimeDetail(5, key).blockingFirst().getAnime().get(0);
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
        until(() -> activity.binding.downloadButton.hasOnClickListeners());

        activity.binding.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        until(() -> list.getAdapter() != null);
        assertTrue(texts(((CommentsAdapter) list.getAdapter()).comments).contains("What a first flight!"));

        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Blades up!");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        until(() -> ((EditText) dialog.findViewById(R.id.comment_message)).getText().length() == 0);
        assertTrue(texts(api.getAnimeComments(5, key).blockingFirst().getComments()).contains("Blades up!"));
    }

    @Test
    public void theMovieScreenAsksAGuestToSignInAndListsAndPostsAUsersComments() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        String key = app.settingsManager.getSettings().getApiKey();
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("movie", api.getMovieDetail(2, key).blockingFirst());
        MovieDetailsActivity guest = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        until(() -> guest.binding.commentsButton.hasOnClickListeners());
        guest.binding.commentsButton.performClick();
        assertTrue(guest.getWindow().getDecorView().findViewById(R.id.tv_undo).isShown());

        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        until(() -> activity.binding.commentsButton.hasOnClickListeners());
        activity.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        until(() -> "0".contentEquals(((TextView) dialog.findViewById(R.id.comment_total)).getText()));
        ((EditText) dialog.findViewById(R.id.comment_message)).setText("A long road indeed");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        until(() -> texts(api.getMovieComments(2, key).blockingFirst().getComments()).contains("A long road indeed"));
    }
}
