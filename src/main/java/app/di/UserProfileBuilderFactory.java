package app.di;

import com.pelvozo.apkmasr.ui.users.UserProfiles;

import dagger.android.AndroidInjector;

/**
 * The injector builder of the viewer-profiles screen: checks the instance and returns a new
 * UserProfileMembersInjector.
 */
public final class UserProfileBuilderFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public UserProfileBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // fails on a null or mistyped instance
        ((UserProfiles) instance).getClass();
        return new UserProfileMembersInjector(component);
    }
}
