package catalogsources;

import api.ApiService;
import settings.AdSettings;
import videosources.MediaSource;

/** The whole catalogue, every type, page by page: the list that the language browse starts from. */
public final class LanguageSource extends MediaSource {

    public LanguageSource(ApiService apiService, AdSettings settingsManager) {
        super(apiService, settingsManager, "all");
    }
}
