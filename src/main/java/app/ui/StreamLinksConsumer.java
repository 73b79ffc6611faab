package app.ui;

import episodes.MovieItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import streams.StreamLink;

/**
 * Receives the video entry fetched for an episode of the latest-episodes list
 * (EpisodesAdapter.EpisodeViewHolder.fetchStreamLinks) and plays the episode from it; an entry
 * without a link, or a failed request, plays the link the row already had.
 */
public final class StreamLinksConsumer implements Observer<Object> {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final MovieItem item;
    public final String link;

    public StreamLinksConsumer(EpisodesAdapter.EpisodeViewHolder holder, MovieItem item, String link) {
        this.holder = holder;
        this.item = item;
        this.link = link;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object value) {
        String url = ((StreamLink) value).getLink();
        EpisodesAdapter.EpisodeViewHolder.playAnimeEpisode(holder, item, url != null ? url : link);
    }

    @Override
    public final void onError(Throwable e) {
        EpisodesAdapter.EpisodeViewHolder.playAnimeEpisode(holder, item, link);
    }

    @Override
    public final void onComplete() {
    }
}
