/*
 * Kind 0 yields a ProfilesAdapter built around its own new ProfilesViewModel, and any other kind
 * yields a new AdDataSource. A view model is created per adapter, so two adapters from this
 * provider never share one.
 */
package app.di2;

import com.pelvozo.apkmasr.ui.users.ProfilesAdapter;

import adcontrol.AdDataSource;
import profiles.ProfilesViewModel;

public final class UsersProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    public UsersProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                ProfilesAdapter profilesAdapter = new ProfilesAdapter(new ProfilesViewModel());
                return profilesAdapter;
            default:
                appModule.getClass();
                AdDataSource adDataSource = new AdDataSource();
                return adDataSource;
        }
    }

}
