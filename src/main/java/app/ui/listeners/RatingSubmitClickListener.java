/*
 * Submits a user's anime rating from four BubbleSeekBar values when the submit view is clicked.
 * AppUtils.calculateRating combines the bar values; the result is merged with any existing vote
 * average, rounded and halved. It is then sent through ratingRepository on the IO scheduler, with
 * the result observed on the main thread. Without an access token the user sees a login-required
 * message and nothing is sent.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import utils.AppUtils;
import media.MediaItem2;
import app.rx.android.MainThreadSchedulers;
import app.rx.schedulers.RxSchedulers;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final MediaItem2 media;
    /**
     * The four bars are read in declaration order as the first four calculateRating arguments,
     * with false as the fifth.
     */
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public RatingSubmitClickListener(AnimeDetailsActivity animeDetailsActivity, MediaItem2 mediaItem2, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.media = mediaItem2;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With an existing vote average, the new rating is combined with it.
        if (this.media.getVoteAverage() != 0.0F) {
            double voteAverage = this.media.getVoteAverage();
            // Math.round returns an integer, which is then halved. For example, 7.6 + 8.0 = 15.6
            // rounds to 16 and gives 8, while 15.4 rounds to 15 and gives 7.5.
            double rating = Math.round(AppUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), false) + voteAverage) / 2.0;
            // Login is checked only after the rating is computed. A null access token shows the
            // message instead of sending.
            if (this.activity.authManager.getUserInfo().getAccessToken() != null) {
                // The media id, rating and type "anime" are sent. AnimeReviewObserver handles this
                // path, while the no-average path below uses AnimeRatingObserver.
                this.activity.ratingRepository.submitRating(this.media.getId(), rating, "anime").subscribeOn(RxSchedulers.IO).observeOn(MainThreadSchedulers.mainThread()).subscribe(new AnimeReviewObserver(this.activity, this.dialog, this.media));
                return;
            } else {
                AppUtils.showMessage(this.activity, this.activity.getString(R.string.review_require_login));
                return;
            }
        }
        // With no prior average the computed rating itself is rounded and halved. For example,
        // 4.6 rounds to 5 and gives 2.5.
        double rating2 = Math.round(AppUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), false)) / 2.0;
        if (this.activity.authManager.getUserInfo().getAccessToken() != null) {
            this.activity.ratingRepository.submitRating(this.media.getId(), rating2, "anime").subscribeOn(RxSchedulers.IO).observeOn(MainThreadSchedulers.mainThread()).subscribe(new AnimeRatingObserver(this.activity, this.dialog, this.media));
        } else {
            AppUtils.showMessage(this.activity, this.activity.getString(R.string.review_require_login));
        }
    }
}
