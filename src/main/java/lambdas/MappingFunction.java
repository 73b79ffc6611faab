package lambdas;

import app.callbacks.BookmarkViewModel;
import bookmarks.Bookmark;
import io.reactivex.rxjava3.functions.Function;
import reactive.SingleTask;

/**
 * A merged lambda of the download manager's requests that maps one step's result to the next
 * step. Kind 2 (the bookmark editor's save when the URL changed, app.ui.callbacks.ClickHandler
 * kind 1): once the old bookmark is deleted, stores the edited one; the delete count is dropped.
 */
public final class MappingFunction implements Function<Object, SingleTask<Long>> {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public MappingFunction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public SingleTask<Long> apply(Object result) {
        BookmarkViewModel viewModel = (BookmarkViewModel) owner;
        return viewModel.repository.database.bookmarkDao().insert((Bookmark) argument);
    }
}
