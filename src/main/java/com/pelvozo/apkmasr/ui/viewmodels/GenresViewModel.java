/*
 * Builds, in its constructor, one paged loader per catalogue kind over a shared API service and
 * settings. The kinds are films, series, genres, countries, languages, actors, directors, writers,
 * hosts, producers, episodes, and anime, movie, tv and drama listings. Each loader is stored in a
 * final field for screens to observe. Two switchMap getters expose the movie and drama loaders
 * once stringLive holds a value. LoadContent fetches the genre list through AdsConfig on the IO
 * scheduler and posts it into contentListLive. Its subscriber is kept in disposables, which
 * onCleared clears.
 */
package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import catalogsources.CountrySource;
import catalogsources.FilmSource;
import catalogsources.GenreSource;
import catalogsources.LanguageSource;
import catalogsources.SeriesSource;

import coroutines.CoroutineDispatcher;
import coroutines.DataSourceFactory;
import coroutines.PagerSource;

import creditsources.ActorSource;
import creditsources.DirectorSource;
import creditsources.PlayerHost;
import creditsources.ProducerSource;
import creditsources.WriterSource;

import disposables.CompositeDisposable;

import executor.ArchTaskExecutor;

import lists.ContentListResponse;

import logging.AppLogger;

import paging.InfoLoader;
import paging.ItemCache;
import paging.ItemSource;
import paging.PagedList;

import repository.AdsConfig;

import schedulers.Schedulers;

import settings.AdSettings;

import subscribers.ConsumerSubscriber;

import videosources.AnimeSource;
import videosources.DramaSource;
import videosources.EpisodeSource;
import videosources.MovieSource;
import videosources.TvSource;

import java.util.concurrent.Executor;

public class GenresViewModel extends ViewModel {

    public final AdsConfig adsConfig;
    /**
     * Both fields use pages of 12, with placeholders on in the first and off in the second. The
     * loaders below read local configs built later in the constructor, not these fields, so
     * editing these fields does not change any loader.
     */
    public final PagedList.Config placeholderConfig, noPlaceholderConfig;
    /**
     * Fifteen fields, each assigned exactly once in the constructor to an InfoLoader. getContent
     * hands out movieLoader and isLoading hands out dramaLoader.
     */
    public final InfoLoader episodeLoader,dramaLoader, animeLoader, tvLoader, movieLoader ,
            genreLoader, filmLoader, seriesLoader, countryLoader, languageLoader, writerLoader, directorLoader,
            actorLoader, hostLoader, producerLoader;
    /**
     * Collects the subscribers created by LoadContent so that onCleared can clear them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled by LoadContent through postValue, which is callable from the IO thread. A failed
     * request only logs, so the previous value stays.
     */
    public final MutableLiveData<ContentListResponse> contentListLive = new MutableLiveData<>();
    /**
     * The source for both switchMap getters. Until it is given a value, the LiveData those getters
     * return emits nothing.
     */
    public final MutableLiveData<String> stringLive = new MutableLiveData<>();

    //Constructor
    public GenresViewModel(AdsConfig adsConfig, ApiService apiService, AdSettings adSettings) {
        new MutableLiveData<>();

        // Placeholders on, 12 items per page, and prefetch distance and initial load hint of 12.
        PagedList.Config.Builder placeholderBuilder = new PagedList.Config.Builder();
        placeholderBuilder.enablePlaceholders = true;
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.prefetchDistance = 12;
        placeholderBuilder.initialLoadSizeHint = 12;
        placeholderConfig = placeholderBuilder.build();

        // The same values as above, with placeholders off.
        PagedList.Config.Builder noPlaceholderBuilder = new PagedList.Config.Builder();
        noPlaceholderBuilder.enablePlaceholders = false;
        noPlaceholderBuilder.setPageSize(12);
        noPlaceholderBuilder.prefetchDistance = 12;
        noPlaceholderBuilder.initialLoadSizeHint = 12;
        noPlaceholderConfig = noPlaceholderBuilder.build();

        // Only adsConfig is kept; apiService and adSettings are passed into the sources below and
        // are not stored on the view model.
        this.adsConfig = adsConfig;

        // Every source gets the same apiService and adSettings. episodePageListSource feeds three
        // separate ItemSources below: the page-list loader, episodeLoader and the episode-link
        // loader, each behind its own ItemCache.
        final TvSource tvSource = new TvSource(apiService, adSettings);
        final MovieSource movieSource = new MovieSource(apiService, adSettings);
        final AnimeSource animeSource = new AnimeSource(apiService, adSettings);
        final DramaSource dramaSource = new DramaSource(apiService, adSettings);
        final EpisodeSource episodePageListSource = new EpisodeSource(apiService, adSettings);

        new MutableLiveData<>();

        //Declare Film Source
        final FilmSource filmSource = new FilmSource(apiService, adSettings);

        //Declare Series Source
        final SeriesSource seriesSource = new SeriesSource(apiService, adSettings);

        //Declare Genres Source
        final GenreSource genreSource = new GenreSource(apiService, adSettings);

        //Declare Countries Source
        final CountrySource countrySource = new CountrySource(apiService, adSettings);

        //Declare Languages Source
        final LanguageSource languageSource = new LanguageSource(apiService, adSettings);

        //Declare Actors Source
        final ActorSource actorSource = new ActorSource(apiService, adSettings);

        //Declare Director Source
        final DirectorSource directorSource = new DirectorSource(apiService, adSettings);

        //Declare Writer Source
        final WriterSource writerSource = new WriterSource(apiService, adSettings);

        //Declare Host Source
        final PlayerHost hostSource = new PlayerHost(apiService, adSettings);

        //Declare Producer Source
        final ProducerSource producerSource = new ProducerSource(apiService, adSettings);


        // A local of the same name as the field, with identical values. The episode page list,
        // anime, movie, tv and drama loaders read this local.
        PagedList.Config.Builder mediaBuilder = new PagedList.Config.Builder();
        mediaBuilder.enablePlaceholders = false;
        mediaBuilder.setPageSize(12);
        mediaBuilder.prefetchDistance = 12;
        mediaBuilder.initialLoadSizeHint = 12;
        final PagedList.Config noPlaceholderConfig = mediaBuilder.build();

        // Same four values again. The series, genre, film, country, language, actor, director,
        // writer, host, producer and both episode loaders read this config.
        PagedList.Config.Builder listBuilder = new PagedList.Config.Builder();
        listBuilder.enablePlaceholders = false;
        listBuilder.setPageSize(12);
        listBuilder.prefetchDistance = 12;
        listBuilder.initialLoadSizeHint = 12;
        final PagedList.Config listConfig = listBuilder.build();

        // The scope object and both executors are shared by every loader. Each loader wraps the
        // executors in its own dispatchers, so no two loaders share a dispatcher object.
        final PagerSource scope = PagerSource.INSTANCE;
        final Executor ioExecutor = ArchTaskExecutor.sIOThreadExecutor;
        final Executor mainExecutor = ArchTaskExecutor.sMainThreadExecutor;

        // Each loader fetches on the IO executor and notifies on the main executor

        //Initialize Episode Page List Loader (not kept)
        final CoroutineDispatcher episodePageListDispatcher = DataSourceFactory.create(ioExecutor);
        // Pattern repeated for every loader: one IO dispatcher is passed to the ItemSource, the
        // ItemCache and the InfoLoader's last argument. A fresh main-executor dispatcher is
        // created inline as the fourth argument.
        final ItemCache episodePageListItemCache = new ItemCache<>(episodePageListDispatcher, new ItemSource(episodePageListDispatcher, episodePageListSource));
        new InfoLoader<>(scope, noPlaceholderConfig, episodePageListItemCache, DataSourceFactory.create(mainExecutor), episodePageListDispatcher);


        //Initialize Series Loader
        final CoroutineDispatcher seriesDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache seriesItemCache = new ItemCache<>(seriesDispatcher, new ItemSource(seriesDispatcher, seriesSource));
        seriesLoader = new InfoLoader<>(scope, listConfig, seriesItemCache, DataSourceFactory.create(mainExecutor), seriesDispatcher);


        //Initialize Genres Loader
        final CoroutineDispatcher genreDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache genreItemCache = new ItemCache<>(genreDispatcher, new ItemSource(genreDispatcher, genreSource));
        genreLoader = new InfoLoader<>(scope, listConfig, genreItemCache, DataSourceFactory.create(mainExecutor), genreDispatcher);


        //Initialize Films Loader
        final CoroutineDispatcher filmDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache filmItemCache = new ItemCache<>(filmDispatcher, new ItemSource(filmDispatcher, filmSource));
        filmLoader = new InfoLoader<>(scope, listConfig, filmItemCache, DataSourceFactory.create(mainExecutor), filmDispatcher);


        //Initialize Countries Loader
        final CoroutineDispatcher countriesDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache countriesItemCache = new ItemCache<>(countriesDispatcher, new ItemSource(countriesDispatcher, countrySource));
        countryLoader = new InfoLoader<>(scope, listConfig, countriesItemCache, DataSourceFactory.create(mainExecutor), countriesDispatcher);


        //Initialize Languages Loader
        final CoroutineDispatcher languageDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache languageItemCache = new ItemCache<>(languageDispatcher, new ItemSource(languageDispatcher, languageSource));
        languageLoader = new InfoLoader<>(scope, listConfig, languageItemCache, DataSourceFactory.create(mainExecutor), languageDispatcher);


        //Initialize Actors Loader
        final CoroutineDispatcher actorDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache actorItemCache = new ItemCache<>(actorDispatcher, new ItemSource(actorDispatcher, actorSource));
        actorLoader = new InfoLoader<>(scope, listConfig, actorItemCache, DataSourceFactory.create(mainExecutor), actorDispatcher);


        //Initialize Directors Loader
        final CoroutineDispatcher directorDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache directorItemCache = new ItemCache<>(directorDispatcher, new ItemSource(directorDispatcher, directorSource));
        directorLoader = new InfoLoader<>(scope, listConfig, directorItemCache, DataSourceFactory.create(mainExecutor), directorDispatcher);


        //Initialize Writers Loader
        final CoroutineDispatcher writerDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache writerItemCache = new ItemCache<>(writerDispatcher, new ItemSource(writerDispatcher, writerSource));
        writerLoader = new InfoLoader<>(scope, listConfig, writerItemCache, DataSourceFactory.create(mainExecutor), writerDispatcher);


        //Initialize Hosts Loader
        final CoroutineDispatcher hostDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache hostItemCache = new ItemCache<>(hostDispatcher, new ItemSource(hostDispatcher, hostSource));
        hostLoader = new InfoLoader<>(scope, listConfig, hostItemCache, DataSourceFactory.create(mainExecutor), hostDispatcher);


        //Initialize Producers Loader
        final CoroutineDispatcher producerDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache producerItemCache = new ItemCache<>(producerDispatcher, new ItemSource(producerDispatcher, producerSource));
        producerLoader = new InfoLoader<>(scope, listConfig, producerItemCache, DataSourceFactory.create(mainExecutor), producerDispatcher);


        //Initialize Episodes Loader
        final CoroutineDispatcher episodeDispatcher = DataSourceFactory.create(ioExecutor);
        // The only stored loader over episodePageListSource. It uses listConfig, whereas the
        // episode page-list loader above uses the local noPlaceholderConfig.
        final ItemCache episodeItemCache = new ItemCache<>(episodeDispatcher, new ItemSource(episodeDispatcher, episodePageListSource));
        episodeLoader = new InfoLoader<>(scope, listConfig, episodeItemCache, DataSourceFactory.create(mainExecutor), episodeDispatcher);


        //Initialize Episodes Loader (not kept)
        final CoroutineDispatcher episodeLinkDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache episodeLinkItemCache = new ItemCache<>(episodeLinkDispatcher, new ItemSource(episodeLinkDispatcher, episodePageListSource));
        new InfoLoader<>(scope, listConfig, episodeLinkItemCache, DataSourceFactory.create(mainExecutor), episodeLinkDispatcher);


        //Initialize Anime Loader
        final CoroutineDispatcher animeDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache animeItemCache = new ItemCache<>(animeDispatcher, new ItemSource(animeDispatcher, animeSource));
        // Anime, movie, tv and drama all page with the local noPlaceholderConfig: no placeholders
        // and pages of 12.
        animeLoader = new InfoLoader<>(scope, noPlaceholderConfig, animeItemCache, DataSourceFactory.create(mainExecutor), animeDispatcher);



        //Initialize Movie Loader
        final CoroutineDispatcher movieDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache movieItemCache = new ItemCache<>(movieDispatcher, new ItemSource(movieDispatcher, movieSource));
        movieLoader = new InfoLoader<>(scope, noPlaceholderConfig, movieItemCache, DataSourceFactory.create(mainExecutor), movieDispatcher);


        //Initialize Tv Loader
        final CoroutineDispatcher tvDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache tvItemCache = new ItemCache<>(tvDispatcher, new ItemSource(tvDispatcher, tvSource));
        tvLoader = new InfoLoader<>(scope, noPlaceholderConfig, tvItemCache, DataSourceFactory.create(mainExecutor), tvDispatcher);


        //Initialize Drama Loader
        final CoroutineDispatcher dramaDispatcher = DataSourceFactory.create(ioExecutor);
        final ItemCache dramaItemCache = new ItemCache<>(dramaDispatcher, new ItemSource(dramaDispatcher, dramaSource));
        dramaLoader = new InfoLoader<>(scope, noPlaceholderConfig, dramaItemCache, DataSourceFactory.create(mainExecutor), dramaDispatcher);
    }


    /**
     * Each call creates a new switchMap LiveData, so two calls give two independent results that
     * both mirror movieLoader. The lambda ignores the query. For example, stringLive set to "a"
     * and then "b" returns the same movieLoader both times; switchMap keeps its current source
     * when handed the same LiveData, so the second value changes nothing.
     */
    public final LiveData getContent(){
        return Transformations.switchMap(stringLive, query -> movieLoader);
    }


    /**
     * Works like getContent but yields dramaLoader. It emits nothing until stringLive has a value
     * and the result is observed.
     */
    public final LiveData isLoading() {
        return Transformations.switchMap(stringLive, query -> dramaLoader);
    }


    /**
     * Requests the genre list through AdsConfig. The result goes to contentListLive, and errors
     * are logged with their message.
     */
    public final void LoadContent() {
        final ConsumerSubscriber<ContentListResponse> s = new ConsumerSubscriber<>(contentListLive::postValue,
                        throwable -> {
                            Object[] data = new Object[]{throwable.getMessage()};
                            AppLogger.logger.log("In onError()%s", data);
                        });
        // subscribeOn moves the request onto the IO scheduler, which is why results reach
        // contentListLive through postValue rather than setValue.
        f_2.d(adsConfig.getGenres()
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        // Adding the subscriber lets onCleared end it along with any others still held.
        disposables.add(s);
    }


    /**
     * Runs when the owner of this view model discards it. The container that LoadContent filled is
     * cleared here.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
