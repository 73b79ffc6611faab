package paging;

import coroutines.CoroutineDispatcher;

/**
 * Stands in for androidx.paging's adapter of a DataSource.Factory to a paging source factory (the
 * paging runtime is not served as a usable jar): it hands on the app's data source.
 */
public final class ItemSource<T> {

    public final CoroutineDispatcher dispatcher;
    public final PageSource<T> source;

    public ItemSource(CoroutineDispatcher dispatcher, PageSource<T> source) {
        this.dispatcher = dispatcher;
        this.source = source;
    }
}
