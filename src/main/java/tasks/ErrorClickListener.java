package tasks;

import app.episode.SeasonsAdapter;
import entities.DownloadRequest;
import io.reactivex.rxjava3.functions.Action;
import media.DownloadItem;

/**
 * The background work that a series episode's download leaves behind (SeasonsAdapter.queueDownload
 * runs it on the IO scheduler): the adapter's download request is kept in the downloads table,
 * as a download record under the episode's id, so that the downloads list shows it. kind only
 * named which of the merged lambdas this was; the adapter passes 5.
 */
public final class ErrorClickListener implements Action {
    public final SeasonsAdapter adapter;
    public final int kind;

    public ErrorClickListener(SeasonsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DownloadRequest request = adapter.downloadItem;
        DownloadItem item = new DownloadItem(request.id, request.tmdbId, request.posterPath, request.title,
                request.backdropPath, request.link);
        item.mediaId = request.mediaId;
        item.imageUrl = request.imageUrl;
        item.fileUrl = request.fileUrl;
        item.downloadType = request.downloadType;
        item.parentId = request.parentId;
        item.seriesId = request.seriesId;
        item.serieName = request.serieName;
        item.seasonNumber = request.seasonNumber;
        item.episodeNumber = request.episodeNumber;
        item.episodeId = request.episodeId;
        item.episodeName = request.episodeName;
        item.currentEpisodeId = request.currentEpisodeId;
        item.referrer = request.referrer;
        adapter.episodeRepository.save(item);
    }
}
