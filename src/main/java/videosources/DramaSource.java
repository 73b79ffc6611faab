package videosources;

import api.ApiService;
import settings.AdSettings;

/** The series of the Drama genre, page by page. */
public final class DramaSource extends MediaSource {

    public DramaSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "dramas");
    }
}
