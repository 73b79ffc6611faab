package creditsources;

import api.ApiService;
import settings.AdSettings;

/** The writers, page by page. */
public final class WriterSource extends CastSource {

    public WriterSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "writer");
    }
}
