package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.credits.Credits;
import app.model.ContentResponse;

import disposables.CompositeDisposable;

import media.MediaItem2;

import report.ReportResult;

import repository.AdsConfig;

import schedulers.Schedulers;

import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * View model of the movie details screen. loadMovie posts the movie to movieDetail; castId,
 * credits and reportLiveData are filled by the screen's glue, which registers its loads in
 * compositeDisposable, so onCleared stops any load still running.
 */
public class MovieDetailViewModel extends ViewModel {

    public final AdsConfig repository;
    /** The same repository, under the name the report dialog reads. */
    public final AdsConfig mediaRepository;
    public final AdSettings settingsManager;
    public final AdConfigProvider tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final p0_2<MediaItem2> movieDetail = new p0_2<>();
    public final p0_2<String> castId = new p0_2<>();
    public final p0_2<Credits> credits = new p0_2<>();
    public final p0_2<ReportResult> reportLiveData = new p0_2<>();

    public MovieDetailViewModel(AdsConfig repository, AdSettings settingsManager, AdConfigProvider tokenManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    // Load the movie by its id
    public final void loadMovie(String id) {
        // A failure is only logged; movieDetail keeps the movie shown last.
        final subscribers.ConsumerSubscriber<MediaItem2> s = new subscribers.ConsumerSubscriber<>(movieDetail::postValue, new app.dispatch.CallbackAdapter(this, 11));
        f_2.d(repository.api.getMovieDetail(Integer.parseInt(id), settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        compositeDisposable.add(s);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /** Logs a failed request of this view model; the state stays as it was. */
    public static void handleError(MovieDetailViewModel viewModel, Throwable throwable) {
        logging.AppLogger.logger.log("In onError()%s", throwable.getMessage());
    }

    /** The loaded movie, under the name the reload after a comment observes. */
    public final p0_2<MediaItem2> detailsLiveData = movieDetail;

    /** Loads the movie of this id again (after a comment was posted). */
    public final void loadDetails(int id) {
        loadMovie(String.valueOf(id));
    }

    /** The comments of the movie, for the comments dialog. */
    public final p0_2<ContentResponse> comments = new p0_2<>();

    /** Loads the comments of the movie into comments; a failure is only logged. */
    public final void fetchComments(int id) {
        final subscribers.ConsumerSubscriber<ContentResponse> s = new subscribers.ConsumerSubscriber<>(comments::postValue, new app.ui.listeners.MultiCallback(this, 11));
        f_2.d(repository.api.getMovieComments(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        compositeDisposable.add(s);
    }

    /** Titles like the movie shown: the other movies of its first genre, as the server lists them. */
    public final p0_2<java.util.List<MediaItem2>> similar = new p0_2<>();

    /** Loads the first page of the movie's first genre into similar, less the movie itself; a failure is only logged. */
    public final void loadSimilar(MediaItem2 movie) {
        if (movie.getGenres() == null || movie.getGenres().isEmpty()) return;
        final subscribers.ConsumerSubscriber<java.util.List<MediaItem2>> s = new subscribers.ConsumerSubscriber<>(similar::postValue, new app.dispatch.CallbackAdapter(this, 11));
        f_2.d(repository.api.getMoviesByGenre(movie.getGenres().get(0).getId(), settingsManager.getSettings().getApiKey(), 1)
                .map(page -> {
                    java.util.List<MediaItem2> others = new java.util.ArrayList<>();
                    for (MediaItem2 item : page.getItems()) {
                        if (!item.getId().equals(movie.getId())) others.add(item);
                    }
                    return others;
                })
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        compositeDisposable.add(s);
    }
}
