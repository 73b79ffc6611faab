package creditsources;

import api.ApiService;
import settings.AdSettings;

/** The hosts of the live shows, page by page. */
public final class PlayerHost extends CastSource {

    public PlayerHost(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "host");
    }
}
