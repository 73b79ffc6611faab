package catalogsources;

import api.ApiService;
import settings.AdSettings;
import videosources.MediaSource;

/** The movies of the catalogue screen, page by page. */
public final class FilmSource extends MediaSource {

    public FilmSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "movies");
    }
}
