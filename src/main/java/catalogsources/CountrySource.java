package catalogsources;

import api.ApiService;
import settings.AdSettings;
import videosources.MediaSource;

/** The whole catalogue, every type, page by page: the list that the country browse starts from. */
public final class CountrySource extends MediaSource {

    public CountrySource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "all");
    }
}
