package app.ui.listeners;

import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import downloads.DownloadProgress;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.DownloadItem;
import utils.AppUtils;

/**
 * Shows on the anime screen how much of its last watched episode was seen: the resume record
 * comes from the device (kind 0, a LiveData) or from the server (kind 1, a request). The bar shows
 * only for a record of that episode made on this device; any other record, none, or a failed
 * request hides it.
 */
public final class InfoListener implements androidx.lifecycle.Observer<DownloadProgress>, Observer<DownloadProgress> {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final DownloadItem item;

    public InfoListener(int kind, AnimeDetailsActivity activity, DownloadItem item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onChanged(DownloadProgress progress) {
        boolean shown = progress != null && progress.getMediaId() != null && progress.getPosition() != null
                && progress.getDuration() != null && progress.getDuration() > 0
                && progress.getMediaId().equals(item.mediaId)
                && AppUtils.getDeviceId(activity).equals(progress.getDeviceId());
        activity.binding.progressBar.setVisibility(shown ? View.VISIBLE : View.GONE);
        activity.binding.progressText.setVisibility(shown ? View.VISIBLE : View.GONE);
        activity.binding.progressContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            activity.binding.progressBar.setProgress(0);
            return;
        }
        activity.binding.progressBar.setProgress((int) (progress.getPosition() * 100.0d / progress.getDuration()));
        activity.binding.progressText.setText(AppUtils.formatDuration(progress.getDuration() - progress.getPosition(), true));
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(DownloadProgress progress) {
        onChanged(progress);
    }

    @Override
    public final void onError(Throwable e) {
        onChanged(null);
    }

    @Override
    public final void onComplete() {
    }
}
