package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i1_2;

import api.ApiService;
import app.player.callbacks.StreamingGenresViewModelFactory;
import executor.ArchTaskExecutor;
import media.MediaItem2;
import paging.PageSource;
import paging.PagedList;
import results.MovieListResult;
import settings.AdSettings;
import videosources.MediaSource;

/**
 * The home page's "see all" lists (DetailsFragment.moviesViewModel, moviesByGenreViewModel and
 * streamingGenresViewModel): setting listType, genreSelection or genreType to a list's name
 * switches the matching LiveData to the paged media of that name, as the API server lists them
 * under media/{name}. A page is 12 items; the first is loaded off the main thread.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final ApiService apiService;
    public final AdSettings settingsManager;
    public final PagedList.Config config;
    /** The list of the "see all" dialogs of the home rows ("trending", "new", "popularmovies" ...). */
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    /** The same, for the lists of the navigation drawer ("thisweek", "latestanimes" ...). */
    public final MutableLiveData<String> genreSelection = new MutableLiveData<>();
    /** The same, for the latest episodes' dialog ("seriesEpisodesAll" ...). */
    public final MutableLiveData<String> genreType = new MutableLiveData<>();

    public StreamingGenresViewModel(ApiService apiService, AdSettings settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        config = builder.build();
    }

    /** The paged list of the list named by listType. */
    public final LiveData getMoviesByType() {
        return i1_2.c(listType, new StreamingGenresViewModelFactory(this, 1));
    }

    /** The paged list of the list named by genreSelection. */
    public final LiveData getMovies() {
        return i1_2.c(genreSelection, new StreamingGenresViewModelFactory(this, 1));
    }

    /** The paged list of the media that source pages, posted once its first page is in. */
    public final LiveData<MovieListResult<MediaItem2>> load(PageSource<MediaItem2> source) {
        MutableLiveData<MovieListResult<MediaItem2>> list = new MutableLiveData<>();
        ArchTaskExecutor.sIOThreadExecutor.execute(() -> list.postValue(new MovieListResult<>(source, config,
                ArchTaskExecutor.sIOThreadExecutor, ArchTaskExecutor.sMainThreadExecutor, 1)));
        return list;
    }

    /** The paged list of the media the server lists under the name. */
    public final LiveData<MovieListResult<MediaItem2>> load(String name) {
        return load(new MediaSource(apiService, settingsManager, name));
    }
}
