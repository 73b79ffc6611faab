package app.player.callbacks;

import androidx.arch.core.util.Function;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import api.ApiService;

/**
 * The switch function of the player's movie genre list: maps the genre id picked in the movies
 * spinner to the paged movies of that genre (see PlayerSourceMapper). Kind 0 is the only case.
 */
public final class PlayerStateMapper implements Function<String, Object> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerStateMapper(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object apply(String genre) {
        final ApiService api = player.repository.apiService;
        final String key = player.settingsManager.getSettings().getApiKey();
        final int genreId = Integer.parseInt(genre);
        return PlayerSourceMapper.pages(player, page -> PlayerSourceMapper.next(api.getMoviesByGenre(genreId, key, page).blockingFirst().getItems(), page));
    }
}
