package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.model.ContentResponse;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

/**
 * Shows an anime's details again once they are reloaded after a comment was posted
 * (app.dispatch2.TaggedDispatcher.onComplete): the comments section shows only when the anime has
 * comments. kind is kept for the callers that pass one; every kind does the same.
 */
public final class DetailsObserver implements Observer<ContentResponse> {

    public final AnimeDetailsActivity activity;
    public final int kind;

    public DetailsObserver(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ContentResponse response) {
        boolean any = response != null && response.getComments() != null && !response.getComments().isEmpty();
        activity.binding.commentsLayout.setVisibility(any ? View.VISIBLE : View.GONE);
    }
}
