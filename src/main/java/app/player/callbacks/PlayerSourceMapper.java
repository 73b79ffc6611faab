package app.player.callbacks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import api.ApiService;
import executor.ArchTaskExecutor;
import media.MediaItem2;
import paging.PageSource;
import results.MovieListResult;

/**
 * The switch functions (androidx.lifecycle.i1_2.c) of the player's genre lists, which map the
 * genre id picked in a spinner (player.languageLiveData) to the paged titles of that genre, in the
 * player's default page setup: kind 0 the live channels of the genre (one page: the server does
 * not page them), kind 1 its animes. PlayerStateMapper does the same for movies.
 */
public final class PlayerSourceMapper implements Function<String, Object> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerSourceMapper(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object apply(String genre) {
        final ApiService api = player.repository.apiService;
        final String key = player.settingsManager.getSettings().getApiKey();
        final int genreId = Integer.parseInt(genre);
        if (kind == 0) {
            return pages(player, page -> new PageSource.Page<>(api.getStreamingByGenre(genreId, key).blockingFirst().getItems(), null));
        }
        return pages(player, page -> next(api.getAnimesByGenre(genreId, key, page).blockingFirst().getItems(), page));
    }

    /** A page of items; an empty page is the last. */
    static PageSource.Page<MediaItem2> next(List<MediaItem2> items, int page) {
        return new PageSource.Page<>(items, items.isEmpty() ? null : page + 1);
    }

    /** The paged list over source, posted once its first page is loaded off the main thread. */
    static LiveData<MovieListResult<MediaItem2>> pages(EasyPlexMainPlayer player, PageSource<MediaItem2> source) {
        final MutableLiveData<MovieListResult<MediaItem2>> list = new MutableLiveData<>();
        ArchTaskExecutor.sIOThreadExecutor.execute(() -> list.postValue(new MovieListResult<>(source, player.defaultBufferOptions,
                ArchTaskExecutor.sIOThreadExecutor, ArchTaskExecutor.sMainThreadExecutor, 1)));
        return list;
    }
}
