package catalogsources;

import api.ApiService;
import settings.AdSettings;
import videosources.MediaSource;

/** The whole catalogue, every type, page by page: the list that the genre browse starts from. */
public final class GenreSource extends MediaSource {

    public GenreSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "all");
    }
}
