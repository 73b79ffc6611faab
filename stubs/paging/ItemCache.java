package paging;

import coroutines.CoroutineDispatcher;

/**
 * Stands in for androidx.paging's SuspendingPagingSourceFactory (the paging runtime is not served
 * as a usable jar): gives the loader the data source of its {@link ItemSource}.
 */
public final class ItemCache<T> {

    public final CoroutineDispatcher dispatcher;
    public final ItemSource<T> itemSource;

    public ItemCache(CoroutineDispatcher dispatcher, ItemSource<T> itemSource) {
        this.dispatcher = dispatcher;
        this.itemSource = itemSource;
    }
}
