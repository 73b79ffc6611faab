package paging;

import androidx.lifecycle.LiveData;

import coroutines.CoroutineDispatcher;
import coroutines.PagerSource;

/**
 * Stands in for androidx.paging's LivePagedList (the paging runtime is not served as a usable
 * jar): a LiveData of the {@link PagedList} over the cache's data source. The first page is loaded
 * on the fetch dispatcher when the first observer comes, and the list is posted once it holds it.
 * The list is a results.MovieListResult, the name under which the list observers cast it.
 */
public final class InfoLoader<T> extends LiveData<PagedList<T>> {

    private final PagedList.Config config;
    private final ItemCache<T> cache;
    private final CoroutineDispatcher notify, fetch;
    private boolean started;

    public InfoLoader(PagerSource scope, PagedList.Config config, ItemCache<T> cache, CoroutineDispatcher notify, CoroutineDispatcher fetch) {
        this.config = config;
        this.cache = cache;
        this.notify = notify;
        this.fetch = fetch;
    }

    @Override
    protected void onActive() {
        if (started) return;
        started = true;
        fetch.executor.execute(() -> postValue(new results.MovieListResult<>(cache.itemSource.source, config, fetch.executor, notify.executor, 1)));
    }
}
