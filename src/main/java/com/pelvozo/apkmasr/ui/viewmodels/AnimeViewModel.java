package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ContentResponse;

import app.credits.Credits;

import disposables.CompositeDisposable;

import logging.AppLogger;

import media.MediaItem2;

import paging.PagedList;

import report.ReportResult;

import repository.AdsConfig;
import repository.BannerConfig;

import schedulers.Schedulers;

import settings.AdSettings;

import subscribers.ConsumerSubscriber;

/**
 * View model for anime screens. Each load posts its result to a LiveData field and registers its
 * subscriber in disposables, so onCleared stops any load still running.
 */
public class AnimeViewModel extends ViewModel {

    public final PagedList.Config movieListConfig;
    public final BannerConfig bannerConfig;
    public final AdSettings adSettings;
    public final AdsConfig adsConfig;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<MediaItem2> mediaItemPageList = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Credits> credits = new MutableLiveData<>();

    public final MutableLiveData<ContentResponse> contentLive;
    public final MutableLiveData<ContentResponse> contentListLive;


    public AnimeViewModel(BannerConfig bannerConfig, AdsConfig adsConfig, AdSettings adSettings) {
        new MutableLiveData<>();
        contentLive = new MutableLiveData<>();
        contentListLive = new MutableLiveData<>();
        new MutableLiveData<>();

        // Built but never kept
        PagedList.Config.Builder placeholderBuilder = new PagedList.Config.Builder();
        placeholderBuilder.enablePlaceholders = true;
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.prefetchDistance = 12;
        placeholderBuilder.initialLoadSizeHint = 12;
        placeholderBuilder.build();

        // The first load asks for 5 items and each later page for 4. Placeholders are off, so the
        // list only holds items that have arrived.
        PagedList.Config.Builder movieListBuilder = new PagedList.Config.Builder();
        movieListBuilder.enablePlaceholders = false;
        movieListBuilder.setPageSize(4);
        movieListBuilder.prefetchDistance = 4;
        movieListBuilder.initialLoadSizeHint = 5;
        movieListConfig = movieListBuilder.build();

        this.bannerConfig = bannerConfig;
        this.adsConfig = adsConfig;
        this.adSettings = adSettings;
    }


    // Load Content by page
    public final void LoadContentPageList(int pageNumber) {
        // postValue can be called from any thread, so this works whatever thread delivers the
        // result. Errors are only logged. contentListLive keeps its previous value and observers
        // get no error signal.
        final ConsumerSubscriber<ContentResponse> s = new ConsumerSubscriber<>(contentListLive::postValue, throwable -> {
                    Object[] data = new Object[]{throwable.getMessage()};
                    AppLogger.logger.log("In onError()%s", data);
                });
        // pageNumber and the settings url are passed straight to the API with no range or null
        // check. The url is read on each call, so a changed setting applies to the next page.
        f_2.d(adsConfig.api.getEpisodes(pageNumber, adSettings.getSettings().url)
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        // Tracking the subscriber lets onCleared dispose it. Otherwise a response arriving after
        // the screen closes would still post.
        disposables.add(s);
    }

    // Gets Banner
    public final void loadContent(String id) {
        // The banner for id lands in mediaItemPageList. A failure is logged and leaves the last
        // banner in place.
        final ConsumerSubscriber<MediaItem2> s = new ConsumerSubscriber<>(mediaItemPageList::postValue, throwable -> {
                    Object[] data = new Object[]{throwable.getMessage()};
                    AppLogger.logger.log("In onError()%s", data);
                });
        f_2.d(bannerConfig.getBanner(id)
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
