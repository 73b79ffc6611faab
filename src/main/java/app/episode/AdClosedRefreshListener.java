/*
 * Starts a series episode download after an ad closes by passing the stored episode and series to
 * the detail activity's startDownload. The three references are fixed at construction, so the
 * download uses the objects that were current when this callback was built, not ones chosen later.
 */
package app.episode;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;
import media.DownloadItem;
import media.MediaItem2;

public final class AdClosedRefreshListener implements OnAdClosed {
    final SerieDetailsActivity activity;
    final DownloadItem episode;
    final MediaItem2 serie;

    public AdClosedRefreshListener(DownloadItem downloadItem, MediaItem2 movieDataClass, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.episode = downloadItem;
        this.serie = movieDataClass;
    }

    @Override
    public final void onAdClosed() {
        SerieDetailsActivity serieActivity = this.activity;
        DownloadItem mDownloadItem2 = this.episode;
        MediaItem2 movieDataClass = this.serie;
        serieActivity.startDownload(mDownloadItem2, movieDataClass);
    }
}
