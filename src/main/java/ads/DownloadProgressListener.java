/*
 * Receives download progress records from a subscription and mirrors them on one episode row's
 * progress bar and remaining text. Each record is matched to the row's stream group by id and to
 * this device. A match shows and fills both widgets, and anything else resets and hides them. The
 * subscribe, completion and error callbacks take no action.
 */
package ads;

import observers.ResultObserver;
import subscriptions.Subscription;
import utils.AppUtils;
import streams.StreamGroup;
import downloads.DownloadProgress;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class DownloadProgressListener implements ResultObserver {

    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final StreamGroup item;

    public DownloadProgressListener(EpisodeListAdapter.EpisodeViewHolder owner, StreamGroup item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription p0) {
    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object o) {
        DownloadProgress p0 = (DownloadProgress) o;
        // Matches only if the media id equals the item id as a string and the record was saved
        // from this device. A null id or null downloaded count takes the hiding branch.
        if (p0.getMediaId() != null && p0.getDownloaded() != null && p0.getMediaId().equals(String.valueOf(item.getId())) && AppUtils.getDeviceId(owner.adapter.context).equals(p0.getDeviceId())) {
            // Percent of total downloaded, e.g. 30 of 120 gives 25.0, so the bar shows 25 and the
            // text reads "75 min remaining".
            double percentage = ((double) p0.getDownloaded() * 100) / p0.getTotal();
            int minutePercent = (int) Math.round(percentage);
            owner.binding.progressBar.setVisibility(View.VISIBLE);
            owner.binding.remainingText.setVisibility(View.VISIBLE);
            // The bar truncates while the text rounds, so 24.6 puts 24 on the bar but "75 min
            // remaining" in the text.
            owner.binding.progressBar.setProgress((int) percentage);
            owner.binding.remainingText.setText(100 - minutePercent + " min remaining");
        } else {
            // A record for another item or device also lands here, clearing progress this row may
            // have been showing.
            owner.binding.progressBar.setProgress(0);
            owner.binding.progressBar.setVisibility(View.GONE);
            owner.binding.remainingText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable p0) {
    }
}
