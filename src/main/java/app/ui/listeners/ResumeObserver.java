package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import downloads.DownloadProgress;
import streams.StreamGroup;
import utils.AppUtils;

/**
 * Shows in the mini-play dialog how far the episode was watched: the share of its duration on
 * the bar and the time left. Without a saved position (or duration) the resume views stay hidden.
 */
public final class ResumeObserver implements Observer<DownloadProgress> {
    public final EpisodesAdapter.AdLoader2 holder;
    public final StreamGroup item;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeRemaining;
    public final LinearLayout resumeLayout;

    public ResumeObserver(EpisodesAdapter.AdLoader2 holder, StreamGroup item, ProgressBar progressBar,
            LinearLayout progressLayout, TextView timeRemaining, LinearLayout resumeLayout) {
        this.holder = holder;
        this.item = item;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.timeRemaining = timeRemaining;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public final void onChanged(DownloadProgress resume) {
        if (resume == null || resume.getPosition() == null || resume.getDuration() == null || resume.getDuration() == 0) {
            resumeLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            return;
        }
        int position = resume.getPosition();
        int duration = resume.getDuration();
        // For example position 1500 of duration 6000 fills a quarter of the bar.
        progressBar.setProgress((int) (position * 100.0d / duration));
        timeRemaining.setText(AppUtils.formatDuration(duration - position, true));
        resumeLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
    }
}
