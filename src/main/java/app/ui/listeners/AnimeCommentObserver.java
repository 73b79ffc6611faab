package app.ui.listeners;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import report.ReportResult;
import utils.AppUtils;

/**
 * The answer to a comment that a details screen (anime, serie or movie) posted from its comment
 * box: once the server kept it, the box is emptied and the user told so; a refused or failed post
 * keeps the text for another try. The id and the comment list are those of the box.
 */
public final class AnimeCommentObserver implements Observer<ReportResult> {
    public final Activity activity;
    public final EditText editText;
    public final String id;
    public final RecyclerView recyclerView;

    public AnimeCommentObserver(Activity activity, EditText editText, String id, RecyclerView recyclerView) {
        this.activity = activity;
        this.editText = editText;
        this.id = id;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(ReportResult result) {
        editText.setText("");
        AppUtils.showToast(activity, activity.getString(R.string.comment_sent));
    }

    @Override
    public final void onError(Throwable e) {
        AppUtils.showToast(activity, activity.getString(R.string.rest_request_failed));
    }

    @Override
    public final void onComplete() {
    }
}
