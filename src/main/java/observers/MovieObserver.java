package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/**
 * Shows where the user is in a serie (kind 3: androidx.lifecycle.p_2 kind 12 observes the serie's
 * watch history): with a history record the progress line names the episode last watched, and the
 * position kept on this device under the record's media id fills its bar with the time left
 * (app.ui.listeners.DetailsObserver kind 2, which hides the box when there is none); a tap on the
 * box resumes that episode (SerieDetailsActivity.resume). With no record the box is hidden.
 */
public final class MovieObserver implements Observer<DownloadItem> {

    public final int kind;
    public final SerieDetailsActivity activity;
    public final MediaItem2 media;

    public MovieObserver(int kind, SerieDetailsActivity activity, MediaItem2 media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(DownloadItem record) {
        if (record == null) {
            activity.binding.progressLayout.setVisibility(View.GONE);
            return;
        }
        activity.binding.progressLayout.setVisibility(View.VISIBLE);
        activity.binding.progressText.setText(record.episodeName != null ? record.episodeName : record.getTitle());
        if (record.mediaId != null) {
            activity.adsConfig.getResumeById(Integer.parseInt(record.mediaId)).observe(activity, new app.ui.listeners.DetailsObserver(2, activity, record));
        }
        activity.binding.progressLayout.setOnClickListener(v -> activity.resume(record, media));
    }
}
