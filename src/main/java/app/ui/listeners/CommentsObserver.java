package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import observers.CommentsFallbackObserver;

/** The anime screen's comments dialog filler: CommentsFallbackObserver of kind 2 (an anime's comments). */
public final class CommentsObserver extends CommentsFallbackObserver {

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView list, View emptyView, TextView total, View addButton, EditText message, String id) {
        super(activity, list, emptyView, total, addButton, message, id, 2);
    }
}
