package repository;

import api.ApiService;
import io.reactivex.rxjava3.core.Observable;
import media.MediaItem2;
import settings.AdSettings;

/**
 * The anime repository: an anime's details, with the settings' API key, from the API server.
 */
public final class BannerConfig {

    public final ApiService apiService;
    public final AdSettings settingsManager;

    public BannerConfig(ApiService apiService, AdSettings settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }

    /** The anime under the id, as its details call gives it. */
    public Observable<MediaItem2> getBanner(String id) {
        return apiService.getAnimeDetail(Integer.parseInt(id), settingsManager.getSettings().getApiKey())
                .map(response -> response.getAnime().get(0));
    }
}
