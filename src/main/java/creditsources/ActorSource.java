package creditsources;

import api.ApiService;
import settings.AdSettings;

/** The actors, page by page. */
public final class ActorSource extends CastSource {

    public ActorSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "actor");
    }
}
