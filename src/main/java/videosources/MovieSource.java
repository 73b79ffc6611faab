package videosources;

import api.ApiService;
import settings.AdSettings;

/** The movies, page by page. */
public final class MovieSource extends MediaSource {

    public MovieSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "movies");
    }
}
