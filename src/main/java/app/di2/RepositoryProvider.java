/*
 * Builds a new MediaListAdapter on every get() from the AdSettings and UserSession its two
 * providers return at that moment. The settings provider is asked first, then the session
 * provider.
 */
package app.di2;

import app.ui.MediaListAdapter;
import settings.AdSettings;
import settings.UserSession;

public final class RepositoryProvider implements vi.d_2 {
    public final AppModule module;
    public final uk.a_2<AdSettings> preferencesProvider;
    public final uk.a_2<UserSession> configProvider;

    public RepositoryProvider(AppModule appModule, uk.a_2<AdSettings> provider, uk.a_2<UserSession> provider2) {
        this.module = appModule;
        this.preferencesProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public final Object get() {
        AppModule appModule;
        AdSettings adSettings = preferencesProvider.get();
        UserSession userSession = configProvider.get();
        appModule = this.module;
        appModule.getClass();
        return new MediaListAdapter(adSettings, userSession);
    }
}
