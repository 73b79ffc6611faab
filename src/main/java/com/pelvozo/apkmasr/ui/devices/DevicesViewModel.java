package com.pelvozo.apkmasr.ui.devices;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import api.ApiService;
import app.model.Device;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The view model of the account's devices list, as app.di2.SettingsProvider (kind 0) makes it:
 * without arguments, its AdsConfig read and dropped, so the screen hands it the API to ask. The
 * list's rows delete a device through the API themselves (ActionClickListener4).
 */
public class DevicesViewModel extends ViewModel {

    /** The devices the server lists for the logged-in user; a failed request leaves it as it was. */
    public final MutableLiveData<List<Device>> devices = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final void loadDevices(ApiService api) {
        disposables.add(api.getDevices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> devices.setValue(answer.getDevices()), error -> { }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
