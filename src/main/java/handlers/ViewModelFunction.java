package handlers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;

import app.credits.Credits;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A switch function over a details view model (androidx.lifecycle.i1_2.c, switchMap): kind 1 maps
 * a cast member's id to that person's credits, asked of the API server with the settings' key.
 * The request runs off the main thread and is kept in the view model's disposables; a failure
 * posts nothing.
 */
public final class ViewModelFunction implements Function<String, LiveData<Credits>> {

    public final MovieDetailViewModel viewModel;
    public final int kind;

    public ViewModelFunction(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<Credits> apply(String castId) {
        MutableLiveData<Credits> credits = new MutableLiveData<>();
        viewModel.compositeDisposable.add(viewModel.repository.api
                .getCastCredits(Integer.parseInt(castId), viewModel.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .subscribe(credits::postValue, error -> {
                }));
        return credits;
    }
}
