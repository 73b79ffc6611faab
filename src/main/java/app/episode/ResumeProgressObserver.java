/*
 * Keeps the resume section of the mini play dialog in step with the stored playback record of one
 * episode. Each emitted record is checked against the episode id and this device's id. A matching
 * record shows the bar at its percentage along with the remaining-time text. A null or
 * non-matching record hides all four views and zeroes the bar.
 */
package app.episode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import streams.StreamGroup;
import downloads.DownloadProgress;
import utils.AppUtils;

public final class ResumeProgressObserver implements Observer {
    final SeasonsAdapter.EpisodeViewHolder holder;
    final StreamGroup item;
    final ProgressBar progressBar;
    final LinearLayout progressLayout;
    final TextView progressText;
    final LinearLayout resumeLayout;

    public ResumeProgressObserver(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, StreamGroup episodeDataClass,
                                  ProgressBar resumeProgressBar, LinearLayout resumePlayProgress,
                                  TextView timeRemaning, LinearLayout resumeLinear) {
        this.holder = episodeViewHolder;
        this.item = episodeDataClass;
        this.progressBar = resumeProgressBar;
        this.progressLayout = resumePlayProgress;
        this.progressText = timeRemaning;
        this.resumeLayout = resumeLinear;
    }

    @Override
    public final void onChanged(Object t) {
        // The value is cast directly, so the observed LiveData must emit DownloadProgress or null.
        DownloadProgress observedProgress = (DownloadProgress) t;
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        ProgressBar progressBar = this.progressBar;
        LinearLayout progressLayout = this.progressLayout;
        TextView progressText = this.progressText;
        LinearLayout resumeLayout = this.resumeLayout;
        // Null means there is no stored record for this episode.
        if (observedProgress == null) {
            // reset
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);
        } else {
            // The record needs an episode id, a position and a duration, the same episode id as a
            // string, and this device's id. A record from another device is treated like no record.
            if (observedProgress.getEpisodeId() != null && observedProgress.getPosition() != null && observedProgress.getDuration() != null &&
                    observedProgress.getEpisodeId().equals(String.valueOf(item.getId())) &&
                    AppUtils.getDeviceId(episodeViewHolder.adapter.context).equals(observedProgress.getDeviceId())) {

                // Truncated percent of duration: position 1500 of 6000 gives 25. A zero duration
                // gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                double progressPct = (observedProgress.getPosition() * 100.0) / observedProgress.getDuration();
                // ProgressBar clamps its value to its range, so a result above the bar's maximum
                // shows as full and a zero-duration result of 0 shows as empty.
                int progressInt = (int) progressPct;
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(progressInt);
                // The remaining-time text is built from the record and its duration cut to int,
                // then formatted by AppUtils.formatTime.
                String remainingText = AppUtils.formatTime(
                        com.facebook.appevents.cloudbridge.b_2.a(observedProgress, observedProgress.getDuration().intValue()), true);
                progressText.setText(remainingText);
                progressText.setVisibility(View.VISIBLE);
                resumeLayout.setVisibility(View.VISIBLE);
            } else {
                // reset
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                resumeLayout.setVisibility(View.GONE);
            }
        }
    }
}
