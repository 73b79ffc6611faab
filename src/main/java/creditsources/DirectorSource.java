package creditsources;

import api.ApiService;
import settings.AdSettings;

/** The directors, page by page. */
public final class DirectorSource extends CastSource {

    public DirectorSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "director");
    }
}
