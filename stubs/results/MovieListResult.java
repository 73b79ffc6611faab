package results;

import java.util.concurrent.Executor;

import paging.PageSource;
import paging.PagedList;

/**
 * Stands in for androidx.paging's PagedList under the name the list observers and adapters give
 * it: the same paged list as {@link PagedList} (InfoLoader posts these), and its Config with the
 * Builder fields the category adapter sets. A Config here holds the PagedList.Config it builds.
 */
public class MovieListResult<T> extends PagedList<T> {

    public MovieListResult(PageSource<T> source, PagedList.Config config, Executor fetch, Executor notify, int firstKey) {
        super(source, config, fetch, notify, firstKey);
    }

    /** The page settings: the paged list's own config, built from the fields below. */
    public static final class Config {
        public final PagedList.Config pagedConfig;

        Config(PagedList.Config pagedConfig) {
            this.pagedConfig = pagedConfig;
        }

        /** Unset values take the paged list's defaults. */
        public static final class Builder {
            public boolean placeholdersEnabled = true;
            public int prefetchDistance = -1, initialLoadSize = -1;
            private final PagedList.Config.Builder builder = new PagedList.Config.Builder();

            public Builder setPageSize(int pageSize) {
                builder.setPageSize(pageSize);
                return this;
            }

            public Config build() {
                builder.enablePlaceholders = placeholdersEnabled;
                builder.prefetchDistance = prefetchDistance;
                builder.initialLoadSizeHint = initialLoadSize;
                return new Config(builder.build());
            }
        }
    }
}
