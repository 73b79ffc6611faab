package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;

/**
 * The onError of a details view model's request: the failure goes to the view model's error
 * handler, which logs it; the LiveData the screen observes keeps its last value. The int only
 * named which of the merged lambdas this was (1: the cast credits, 7: a report).
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    public final MovieDetailViewModel viewModel;
    public final int kind;

    public ErrorConsumer(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        MovieDetailViewModel.handleError(viewModel, throwable);
    }
}
