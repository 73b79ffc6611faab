package app.player.callbacks;

import androidx.arch.core.util.Function;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingGenresViewModel;

import java.util.List;

import api.ApiService;
import media.MediaItem2;
import paging.PageSource;
import settings.AdSettings;

/**
 * The switch functions of the paged lists (androidx.lifecycle.i1_2.c, switchMap), one case a kind
 * (the shrinker merged them): 0 maps a genre id to the paged series of that genre in the player's
 * series panel, to its paged movies, series and anime in the home's genre dialog, 1 and 2 map a list's name to the paged media the
 * home page's view model loads under it. For 0 the owner is the player or the dialog's adapter, and
 * the function makes the view model on the app's graph; otherwise it is the StreamingGenresViewModel.
 */
public final class StreamingGenresViewModelFactory implements Function<String, Object> {
    public final Object owner;
    public final int kind;

    public StreamingGenresViewModelFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(String value) {
        switch (kind) {
            case 0: {
                EasyPlexApp app = (EasyPlexApp) EasyPlexApp.context.getApplicationContext();
                ApiService api = app.component.apiService.get();
                AdSettings settings = app.component.adSettings.get();
                int genreId = Integer.parseInt(value);
                // Pages of the genre's series for the player's series panel (ServerObserver), of its
                // media for the home's genre dialog; an empty page ends it.
                boolean series = owner instanceof EasyPlexMainPlayer;
                PageSource<MediaItem2> source = key -> {
                    List<MediaItem2> items = new java.util.ArrayList<>((series ? api.getSeriesByGenre(genreId, settings.getSettings().getApiKey(), key)
                            : api.getMoviesByGenre(genreId, settings.getSettings().getApiKey(), key)).blockingFirst().getItems());
                    if (!series) {
                        // A genre's dialog lists every kind that the genre holds: its series and anime follow its movies.
                        items.addAll(api.getSeriesByGenre(genreId, settings.getSettings().getApiKey(), key).blockingFirst().getItems());
                        items.addAll(api.getAnimesByGenre(genreId, settings.getSettings().getApiKey(), key).blockingFirst().getItems());
                    }
                    return new PageSource.Page<>(items, items.isEmpty() ? null : key + 1);
                };
                return new StreamingGenresViewModel(api, settings).load(source);
            }
            default:
                return ((StreamingGenresViewModel) owner).load(value);
        }
    }
}
