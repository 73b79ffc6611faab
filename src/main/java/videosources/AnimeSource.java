package videosources;

import api.ApiService;
import settings.AdSettings;

/** The anime, page by page. */
public final class AnimeSource extends MediaSource {

    public AnimeSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "animes");
    }
}
