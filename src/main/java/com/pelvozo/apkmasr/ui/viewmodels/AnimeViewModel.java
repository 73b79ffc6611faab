package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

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

    public final p0_2<MediaItem2> mediaItemPageList = new p0_2<>();
    public final p0_2<ReportResult> reportResult = new p0_2<>();
    public final p0_2<String> message = new p0_2<>();
    public final p0_2<Credits> credits = new p0_2<>();

    public final p0_2<ContentResponse> contentLive;
    public final p0_2<ContentResponse> contentListLive;


    public AnimeViewModel(BannerConfig bannerConfig, AdsConfig adsConfig, AdSettings adSettings) {
        new MutableLiveData<>();
        contentLive = new p0_2<>();
        contentListLive = new p0_2<>();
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
        animeRepository = adsConfig;
        repository = adsConfig;
        castRepository = bannerConfig;
        settingsManager = adSettings;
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

    // The anime details screens and their glue read the members below under these names.

    /** The same disposables, under the names the glue uses. */
    public final CompositeDisposable compositeDisposable = disposables;
    public final CompositeDisposable subscriptions = disposables;

    /** The repositories and settings above, under the names the glue uses. */
    public final AdsConfig animeRepository;
    public final AdsConfig repository;
    public final BannerConfig castRepository;
    public final AdSettings settingsManager;

    /** The report sent from the details screen; the same LiveData as reportResult. */
    public final p0_2<ReportResult> reportLiveData = reportResult;

    /** The anime shown by the details screen; details is the same LiveData. */
    public final p0_2<ContentResponse> animeDetail = new p0_2<>();
    public final p0_2<ContentResponse> details = animeDetail;

    /** The comments of the anime, for the comments dialog. */
    public final p0_2<ContentResponse> commentsLiveData = new p0_2<>();

    /**
     * The season number picked in the details screen's spinner; the episode lists are derived
     * from it. selectedSeason is the same LiveData.
     */
    public final p0_2<String> seasonId = new p0_2<>();
    public final p0_2<String> selectedSeason = seasonId;

    /** Loads the anime again (after a comment was added) into animeDetail; a failure goes to handleError (MultiCallback 9). */
    public final void loadDetails(int id) {
        final ConsumerSubscriber<ContentResponse> s = new ConsumerSubscriber<>(animeDetail::postValue, new app.ui.listeners.MultiCallback(this, 9));
        f_2.d(adsConfig.api.getAnimeDetail(id, adSettings.getSettings().apiKey)
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    /** Loads the comments of the anime into commentsLiveData; a failure is only logged. */
    public final void fetchComments(int id) {
        final ConsumerSubscriber<ContentResponse> s = new ConsumerSubscriber<>(commentsLiveData::postValue, new app.ui.listeners.MultiCallback(this, 9));
        f_2.d(adsConfig.api.getAnimeComments(id, adSettings.getSettings().apiKey)
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    /** Logs a failed request of this view model; the state stays as it was. */
    public static void handleError(AnimeViewModel viewModel, Throwable throwable) {
        logging.AppLogger.logger.log("In onError()%s", throwable.getMessage());
    }
}
