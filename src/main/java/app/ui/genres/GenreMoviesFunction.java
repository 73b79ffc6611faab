package app.ui.genres;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import responses.MediaListResponse;
import schedulers.Schedulers;

/**
 * Turns a genre id into its titles: the first page of the genre's movies (kind 0) or series
 * (any other kind), as the server lists them. A failed request leaves the page null.
 */
public final class GenreMoviesFunction implements Function<String, LiveData<MediaListResponse>> {
    public final GenresAdapter adapter;
    public final int kind;

    public GenreMoviesFunction(GenresAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<MediaListResponse> apply(String id) {
        MutableLiveData<MediaListResponse> page = new MutableLiveData<>();
        String key = adapter.settings.getSettings().getApiKey();
        (kind == 0 ? adapter.repository.api.getMoviesByGenre(Integer.parseInt(id), key, 1)
                : adapter.repository.api.getSeriesByGenre(Integer.parseInt(id), key, 1))
                .subscribeOn(Schedulers.IO)
                .subscribe(page::postValue, error -> page.postValue(null));
        return page;
    }
}
