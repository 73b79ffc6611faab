package app.ui.common;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.R;

/**
 * The answer to what a dialog sent (a report on a title, or from the home screen a title the user
 * would like to see): once an answer came, the dialog closes and the user is told it was sent.
 * Kind only tells the callers apart; the host (the screen that showed the dialog) picks the text.
 */
public final class CommentPostObserver implements Observer<Object> {
    public final int kind;
    public final Object host;
    public final Dialog dialog;
    /**
     * Set while the send observes: an answer there already is the last send's, which observe()
     * hands over at once; it is passed by.
     */
    public boolean stale;

    public CommentPostObserver(int kind, Object host, Dialog dialog) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object result) {
        if (stale) {
            return;
        }
        if (result == null) {
            return;
        }
        dialog.dismiss();
        Toast.makeText(dialog.getContext(), host instanceof DetailsFragment ? R.string.suggest_success : R.string.report_sent, Toast.LENGTH_SHORT).show();
    }
}
