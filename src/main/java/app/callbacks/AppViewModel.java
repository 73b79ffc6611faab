package app.callbacks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.util.DataProvider;

import data.AppRepository;

public final class AppViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public AppViewModel(Application application) {
        super(application);
        // The repository is fetched once when the view model is created and kept for its lifetime.
        this.repository = DataProvider.getRepository(application);
    }
}
