package observers;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.model.ContentResponse;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.listeners.ActionClickListener2;
import comments.Comment;
import comments.CommentsAdapter;

/**
 * Fills a details screen's comments dialog each time the comments of its media arrive: the list
 * (or the empty note when there are none) and their count; the add button posts the field's text
 * as a comment on the media of id. kind says whose comments they are, and so which screen the
 * dialog belongs to: 0 a movie's (MovieDetailsActivity), 1 a serie's (SerieDetailsActivity), 2 an
 * anime's (AnimeDetailsActivity); the add button's listener casts the activity to that screen.
 */
public class CommentsFallbackObserver implements Observer<ContentResponse> {

    public final Activity activity;
    public final RecyclerView list;
    public final View emptyView;
    public final TextView total;
    public final View addButton;
    public final EditText message;
    public final String id;
    public final int kind;

    public CommentsFallbackObserver(Activity activity, RecyclerView list, View emptyView, TextView total, View addButton, EditText message, String id, int kind) {
        this.activity = activity;
        this.list = list;
        this.emptyView = emptyView;
        this.total = total;
        this.addButton = addButton;
        this.message = message;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onChanged(ContentResponse response) {
        // A failed load leaves the LiveData unset, so a null answer is shown as no comments.
        List<Comment> comments = response == null || response.getComments() == null ? Collections.emptyList() : response.getComments();
        list.setAdapter(new CommentsAdapter(comments));
        emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        total.setText(String.valueOf(comments.size()));
        // The movie screen posts through the dialogs' listener (action 2); series and anime
        // through ActionClickListener2 (kinds 2 and 0).
        addButton.setOnClickListener(kind == 0 ? new DialogActionClickListener(activity, message, id, list, 2)
                : new ActionClickListener2(activity, message, id, list, kind == 1 ? 2 : 0));
    }
}
