package app.di;

import com.pelvozo.apkmasr.ui.users.UserProfiles;

import dagger.android.AndroidInjector;

/**
 * Sets the viewer-profiles screen's account repository, the editor of the "Preferences" file,
 * where the picked profile is kept, its state and its list's adapter (which keeps a state of its
 * own, app.di2.UsersProvider kind 0).
 */
public final class UserProfileMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public UserProfileMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        UserProfiles profiles = (UserProfiles) target;
        profiles.repository = AppComponent.movieRepository(component);
        profiles.preferencesEditor = component.preferencesEditor.get();
        profiles.viewModel = component.profilesViewModel.get();
        profiles.adapter = component.profilesAdapter.get();
    }
}
