package paging;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands in for androidx.paging's PagedList (the paging runtime is not served as a usable jar): a
 * list that holds the pages of its {@link PageSource} loaded so far. Reading an item within the
 * prefetch distance of the end loads the next page on the fetch executor, and the items arrive on
 * the notify executor; after the page whose next key is null nothing more is loaded.
 */
public class PagedList<T> extends AbstractList<T> {

    /** The page size, prefetch distance, first load size and placeholder flag of a list. */
    public static final class Config {
        public final int pageSize, prefetchDistance, initialLoadSizeHint;
        public final boolean enablePlaceholders;

        Config(int pageSize, int prefetchDistance, int initialLoadSizeHint, boolean enablePlaceholders) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.initialLoadSizeHint = initialLoadSizeHint;
            this.enablePlaceholders = enablePlaceholders;
        }

        public static final class Builder {
            public boolean enablePlaceholders = true;
            public int prefetchDistance = -1, initialLoadSizeHint = -1;
            private int pageSize = -1;

            public Builder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            /** An unset prefetch distance is the page size, an unset first load three pages. */
            public Config build() {
                if (pageSize < 1) throw new IllegalArgumentException("Page size must be a positive number");
                return new Config(pageSize, prefetchDistance < 0 ? pageSize : prefetchDistance,
                        initialLoadSizeHint < 0 ? pageSize * 3 : initialLoadSizeHint, enablePlaceholders);
            }
        }
    }

    public final Config config;
    private final PageSource<T> source;
    private final Executor fetch, notify;
    private final List<T> items = new ArrayList<>();
    private final List<Runnable> callbacks = new ArrayList<>();
    private Integer nextKey;
    private boolean loading;

    /** A list that holds the first page; call on the fetch executor. results.MovieListResult extends it. */
    protected PagedList(PageSource<T> source, Config config, Executor fetch, Executor notify, int firstKey) {
        this.source = source;
        this.config = config;
        this.fetch = fetch;
        this.notify = notify;
        PageSource.Page<T> first = source.loadPage(firstKey);
        items.addAll(first.items);
        nextKey = first.nextKey;
    }

    @Override
    public T get(int index) {
        loadAround(index);
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Whether a page is left to load. */
    public boolean hasMore() {
        return nextKey != null;
    }

    /** Runs the callback on the notify executor after each page that comes in. */
    public void addCallback(Runnable callback) {
        callbacks.add(callback);
    }

    /** Loads the next page when the index is within the prefetch distance of the end. */
    public void loadAround(int index) {
        if (loading || nextKey == null || index < items.size() - config.prefetchDistance) return;
        loading = true;
        int key = nextKey;
        fetch.execute(() -> {
            PageSource.Page<T> page = source.loadPage(key);
            notify.execute(() -> {
                items.addAll(page.items);
                nextKey = page.nextKey;
                loading = false;
                for (Runnable callback : callbacks) callback.run();
            });
        });
    }
}
