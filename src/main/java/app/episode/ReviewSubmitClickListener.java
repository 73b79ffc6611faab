/*
 * Submits a series rating from the four seek bars of the review dialog. The score from
 * AppUtils.computeRating is halved, and it is first combined with the series' current vote average
 * when that average is non-zero. A user with an access token sends the rating through the media
 * repository, with ReviewSubmitObserver handling the result, and any other user gets a login
 * message.
 */
package app.episode;

import android.app.Dialog;
import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;
import media.MediaItem2;
import utils.AppUtils;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    final SerieDetailsActivity activity;
    final MediaItem2 serie;
    final BubbleSeekBar seekBar1;
    final BubbleSeekBar seekBar2;
    final BubbleSeekBar seekBar3;
    final BubbleSeekBar seekBar4;
    final Dialog dialog;

    public ReviewSubmitClickListener(SerieDetailsActivity serieDetailsActivity, MediaItem2 movieDataClass, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = serieDetailsActivity;
        this.serie = movieDataClass;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MediaItem2 movieDataClass = this.serie;
        // A vote average of exactly 0 counts as no earlier rating and is sent alone.
        // Any other value is combined with the new score.
        if (movieDataClass.getVoteAverage() == 0.0f) {
            // Both branches pass the four bar values to computeRating with false as the last flag.
            // The branches differ only in how the earlier average enters the result.
            float rating = AppUtils.computeRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), false);
            // Math.round(float) returns int, which is then halved.
            // For example, 7.4 rounds to 7 and sends 3.5.
            double roundedRating = Math.round(rating) / 2.0;
            // Login is checked only after the score is computed. A null access token stops here,
            // before any request is made.
            if (activity.authManager.getUserInfo().getAccessToken() != null) {
                activity.mediaRepository.addRating(movieDataClass.getId(), roundedRating, "serie").g(qk.a_2.c).e(zj.b_2.a()).c(new ReviewSubmitObserver(activity, dialog, movieDataClass));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            double previousRating = movieDataClass.getVoteAverage();
            float total = AppUtils.computeRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), false);
            // The new score and the old average are summed, rounded to long, then halved.
            // For example, 7.0 + 8.0 gives 15 and sends 7.5.
            double newRating = Math.round(total + previousRating) / 2.0;
            if (activity.authManager.getUserInfo().getAccessToken() != null) {
                String str = movieDataClass.getId();
                // Both branches post under the type "serie" with the same observer, which
                // dismisses the dialog only on success.
                activity.mediaRepository.addRating(str, newRating, "serie").g(qk.a_2.c).e(zj.b_2.a()).c(new ReviewSubmitObserver(activity, dialog, movieDataClass));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
