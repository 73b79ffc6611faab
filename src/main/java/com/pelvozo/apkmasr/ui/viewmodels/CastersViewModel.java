/*
 * Holds state for the casters screens. It keeps the AdsConfig repository, one paging config, a
 * string LiveData, and the role LiveData that the casters dialog reads. The disposables container
 * is emptied in onCleared.
 */
package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.CompositeDisposable;

import paging.PagedList;

import repository.AdsConfig;

public class CastersViewModel extends ViewModel {

    public final AdsConfig adsConfig;
    public final PagedList.Config config;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<String> stringLive;
    /** The role whose casters the home page's casters dialog lists ("allCasters" for all). */
    public final MutableLiveData<String> castersType = new MutableLiveData<>();


    //Constructor
    public CastersViewModel(AdsConfig adsConfig) {
        new MutableLiveData<>();
        stringLive = new MutableLiveData<>();
        new MutableLiveData<>();

        // Every page holds 12 items, and the prefetch distance and initial load hint are also 12,
        // with placeholders off. The config is final, so every screen reading it sees this one
        // instance.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSizeHint = 12;
        config = builder.build();

        this.adsConfig = adsConfig;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
