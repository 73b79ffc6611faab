/*
 * An application-scoped ViewModel that holds the data repository looked up from the Application
 * when the model is created.
 */
package app.callbacks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.util.AppUtilsKt;

import app.data.DataRepository;

public final class AppViewModel extends AndroidViewModel {

    public final DataRepository repository;

    public AppViewModel(Application application) {
        super(application);
        this.repository = AppUtilsKt.getRepository(application);
    }
}
