package videosources;

import java.util.List;

import api.ApiService;
import episodes.MovieItem;
import paging.PageSource;
import settings.AdSettings;

/**
 * The latest anime episodes, newest first, page by page from the API server. The page after one
 * that holds episodes is the next key; an empty page ends the list.
 */
public final class EpisodeSource implements PageSource<MovieItem> {

    public final ApiService apiService;
    public final AdSettings settingsManager;

    public EpisodeSource(ApiService apiService, AdSettings settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }

    @Override
    public Page<MovieItem> loadPage(int key) {
        List<MovieItem> episodes = apiService.getEpisodes(key, settingsManager.getSettings().getApiKey()).blockingFirst().getLatestEpisodesAnimes();
        return new Page<>(episodes, episodes.isEmpty() ? null : key + 1);
    }
}
