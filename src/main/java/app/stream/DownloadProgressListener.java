/*
 * Observer that mirrors download-progress events into the progress views of the owning
 * StreamResolverTask's holder. Only onNext and onError act, so subscribing and completion change
 * nothing and the views keep their last state when the stream ends.
 */
package app.stream;

import android.view.View;
import app.stream.StreamResolverActivity.StreamResolverTask;
import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import downloads.DownloadProgress;
import observers.ResultObserver;
import subscriptions.Subscription;
import utils.AppUtils;

public final class DownloadProgressListener implements ResultObserver {
    public final StreamResolverTask owner;

    public DownloadProgressListener(StreamResolverTask streamResolverTask) {
        this.owner = streamResolverTask;
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override // observers.ResultObserver
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object downloadProgress) {
        DownloadProgress downloadProgress2 = (DownloadProgress) downloadProgress;
        // Events are dropped unless progress is set, the current user has a non-null id, and the
        // event's user id and device id both match the current user and this device. Progress from
        // other accounts or devices never shows.
        if (downloadProgress2.getProgress() != null && this.owner.activity.repository.getCurrentUser().getId() != null && this.owner.activity.repository.getCurrentUser().getId().intValue() == downloadProgress2.getUserId() && downloadProgress2.getDeviceId().equals(AppUtils.getDeviceId(this.owner.activity.context))) {
            // Percent done as a double: for example, 50 of 200 gives 25.0. The division is
            // floating point, so a total of 0 does not throw, and the cast below truncates 12.9 to
            // 12.
            double intValue = (downloadProgress2.getProgress().intValue() * 100.0d) / downloadProgress2.getTotal().intValue();
            this.owner.holder.progressLayout.setVisibility(View.VISIBLE);
            this.owner.holder.progressBar.setProgress((int) intValue);
            this.owner.holder.progressText.setText(AppUtils.formatBytes(com.facebook.appevents.cloudbridge.b_2.a(downloadProgress2, downloadProgress2.getTotal().intValue()), true));
        }
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        // Only the text is hidden; the layout and bar stay as last set.
        this.owner.holder.progressText.setVisibility(View.GONE);
    }
}
