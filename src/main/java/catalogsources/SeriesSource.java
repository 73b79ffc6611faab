package catalogsources;

import api.ApiService;
import settings.AdSettings;
import videosources.MediaSource;

/** The series of the catalogue screen, page by page. */
public final class SeriesSource extends MediaSource {

    public SeriesSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "series");
    }
}
