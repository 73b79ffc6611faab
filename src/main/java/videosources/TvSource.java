package videosources;

import api.ApiService;
import settings.AdSettings;

/** The series, page by page. */
public final class TvSource extends MediaSource {

    public TvSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "series");
    }
}
