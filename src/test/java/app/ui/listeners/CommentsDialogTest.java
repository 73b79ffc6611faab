package app.ui.listeners;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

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

/** The comments dialog of a details screen (ClickDispatcher kinds 0 and 9), for a signed-in user. */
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
}
