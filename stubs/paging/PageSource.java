package paging;

import java.util.List;

/**
 * Stands in for androidx.paging's page-keyed DataSource (the paging runtime is not served as a
 * usable jar): the app's data sources load one page by its key, on the fetch executor.
 */
public interface PageSource<T> {

    /** The page under the key; the first key is 1. */
    Page<T> loadPage(int key);

    /** A page's items and the key of the page after it, null after the last. */
    final class Page<T> {
        public final List<T> items;
        public final Integer nextKey;

        public Page(List<T> items, Integer nextKey) {
            this.items = items;
            this.nextKey = nextKey;
        }
    }
}
