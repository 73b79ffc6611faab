package creditsources;

import api.ApiService;
import settings.AdSettings;

/** The producers, page by page. */
public final class ProducerSource extends CastSource {

    public ProducerSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "producer");
    }
}
