/*
 * Receives the result of a rating request. On a value, it closes the review dialog, shows a
 * confirmation toast, reloads the series through the detail view model and refreshes the activity.
 * On error, it shows the throwable's message in a toast. The subscription and completion callbacks
 * do nothing.
 */
package app.episode;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitObserver implements ak.j_2 {
    final SerieDetailsActivity activity;
    final Dialog dialog;
    final MediaItem2 serie;

    public ReviewSubmitObserver(SerieDetailsActivity serieDetailsActivity, Dialog dialog, MediaItem2 movieDataClass) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.serie = movieDataClass;
    }

    @Override
    public final void a(@NotNull bk.b_2 subscription) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void b(@NotNull Object value) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The series is reloaded by the id of the series object held since the request was made.
        activity.detailViewModel.loadSerie(serie.getId());
        activity.refreshDetails();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
        String errorMsg = t.getMessage();
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

}
