package creditsources;

import java.util.List;

import api.ApiService;
import app.credits.CastMember;
import paging.PageSource;
import settings.AdSettings;

/**
 * A data source of the casters' paged lists: the people of one role, page by page from the API
 * server with the settings' API key. The page after one that holds people is the next key; an
 * empty page ends the list.
 */
public class CastSource implements PageSource<CastMember> {

    public final ApiService apiService;
    public final AdSettings settingsManager;
    public final String role;

    public CastSource(ApiService apiService, AdSettings settingsManager, String role) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
        this.role = role;
    }

    @Override
    public Page<CastMember> loadPage(int key) {
        List<CastMember> people = apiService.getCastersPage(role, settingsManager.getSettings().getApiKey(), key).blockingFirst().getCast();
        return new Page<>(people, people.isEmpty() ? null : key + 1);
    }
}
