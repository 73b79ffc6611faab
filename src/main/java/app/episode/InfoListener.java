package app.episode;

import app.ui.listeners.ChangeObserver;
import downloads.DownloadProgress;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import streams.StreamGroup;

/**
 * The resume record of an episode row as the server keeps it (SeasonsAdapter asks the server when
 * the settings' display mode is not 1): the row's progress bar shows it by the same rules as the
 * device's record (ChangeObserver kind 5); a failed request hides the bar.
 */
public final class InfoListener implements Observer<DownloadProgress> {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final StreamGroup episode;

    public InfoListener(SeasonsAdapter.EpisodeViewHolder holder, StreamGroup episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(DownloadProgress progress) {
        new ChangeObserver(5, holder, episode).onChanged(progress);
    }

    @Override
    public final void onError(Throwable e) {
        new ChangeObserver(5, holder, episode).onChanged(null);
    }

    @Override
    public final void onComplete() {
    }
}
