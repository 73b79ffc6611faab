/*
 * Opens a mini-play dialog for one episode row. Its play and download controls reuse the row's
 * holder, item and position, and a ResumeObserver on the episode's resume info fills its resume
 * views. The name, rating, overview and cover come from the item. Each click creates a new dialog
 * and a new observer, and dismissing the dialog removes that observer.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;

import cache.CacheStrategy;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import streams.StreamGroup;
import imaging.GlideX;

public final class MiniPlayClickListener implements View.OnClickListener {
    public final EpisodesAdapter.AdLoader2 holder;
    public final StreamGroup item;
    public final int position;

    public MiniPlayClickListener(EpisodesAdapter.AdLoader2 holder, StreamGroup item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Dialog miniPlayDialog;
        EpisodesAdapter episodesAdapter = holder.outer;
        // The dialog is built on the adapter's context, which must also be an AnimeDetailsActivity
        // for the cast in the observe call below.
        miniPlayDialog = new Dialog(episodesAdapter.context);
        WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                androidx.fragment.app.i_2.b(miniPlayDialog, 1, R.layout.dialog_mini_play, false));
        android.support.v4.media.b_2.m(miniPlayDialog, layoutParams);
        // Gravity 80 is Gravity.BOTTOM; with MATCH_PARENT on both axes the dialog fills the
        // window.
        layoutParams.gravity = 80;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        Button miniPlayButton = (Button) miniPlayDialog.findViewById(R.id.PlayButtonIcon);
        ImageView downloadIcon = (ImageView) miniPlayDialog.findViewById(R.id.episodeDownload);
        downloadIcon.setOnClickListener(new DownloadClickListener2(holder, item, position));
        // Play and download get the same holder, item and position as this listener; play also
        // gets the dialog, with code 0.
        miniPlayButton.setOnClickListener(new PlayClickListener(holder, item, position, miniPlayDialog, 0));
        ProgressBar episodeProgress = (ProgressBar) miniPlayDialog.findViewById(R.id.resume_progress_bar);
        LinearLayout resumePlayProgress = (LinearLayout) miniPlayDialog.findViewById(R.id.resumePlayProgress);
        TextView episodeNameTextView = (TextView) miniPlayDialog.findViewById(R.id.epResumeTitle);
        TextView episodeResetView = (TextView) miniPlayDialog.findViewById(R.id.timeRemaning);
        LinearLayout resumeLinear = (LinearLayout) miniPlayDialog.findViewById(R.id.resumeLinear);
        // The item's id keys the resume lookup in the adapter's view model.
        int idx = item.getId();
        // Each click registers a ResumeObserver, which is removed when this dialog is dismissed.
        LiveData modelsStreamLinkLiveData = episodesAdapter.viewModel.getResumeInfo(idx);
        Context context = episodesAdapter.context;
        final ResumeObserver resumeObserver = new ResumeObserver(holder, item, episodeProgress, resumePlayProgress, episodeResetView, resumeLinear);
        // With the activity as owner, the observer is also removed when the activity is destroyed,
        // even if the dialog was never dismissed.
        modelsStreamLinkLiveData.observe((AnimeDetailsActivity) context, resumeObserver);
        miniPlayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                modelsStreamLinkLiveData.removeObserver(resumeObserver);
            }
        });
        TextView episodeReleaseDate = (TextView) miniPlayDialog.findViewById(R.id.text_view_video_next_release_date);
        episodeReleaseDate.setText(this.item.getName());
        RatingBar episodeRatingBar = (AppCompatRatingBar) miniPlayDialog.findViewById(R.id.rating_bar);
        // The vote average is a string on a 10-point scale shown as stars; "7.4" gives 3.7. A
        // null or non-numeric value leaves the bar empty.
        float rating = 0.0f;
        String ratingText = this.item.getVoteAverage();
        if (ratingText != null) {
            try {
                rating = Float.parseFloat(ratingText) / 2;
            } catch (NumberFormatException e) {
                rating = 0.0f;
            }
        }
        episodeRatingBar.setRating(rating);
        TextView episodeRating = (TextView) miniPlayDialog.findViewById(R.id.view_movie_rating);
        // String.valueOf turns a null vote average into the text "null", while the bar above stays
        // at 0.
        episodeRating.setText(String.valueOf(this.item.getVoteAverage()));
        episodeNameTextView.setText(this.item.getName());
        episodeReleaseDate.setText(this.item.getName());
        TextView episodeDescription = (TextView) miniPlayDialog.findViewById(R.id.text_overview_label);
        episodeDescription.setText(this.item.getOverview());
        ImageView episodeCover = (ImageView) miniPlayDialog.findViewById(R.id.next_cover_media);
        GlideX.with(context).load(item.getImageUrl()).centerCrop().diskCacheStrategy(CacheStrategy.ALL)
                .into(episodeCover);
        View closeBtn = miniPlayDialog.findViewById(R.id.bt_close);
        // DismissClickListener2 with code 1 closes this dialog, which in turn removes the resume
        // observer.
        closeBtn.setOnClickListener(new DismissClickListener2(miniPlayDialog, 1));
        miniPlayDialog.show();
        // The bottom gravity and full size are applied to the window only after show().
        miniPlayDialog.getWindow().setAttributes(layoutParams);

    }
}
