package app.di;

import com.pelvozo.apkmasr.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the sign-in screen (its view model factory, token manager, settings manager and auth
 * manager); the password reset screen has PasswordForgetMembersInjector. Any other target throws
 * ClassCastException.
 */
public final class LoginMembersInjector implements AndroidInjector, AndroidInjector.Factory {
    public final AppComponent component;

    public LoginMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((LoginActivity) instance).getClass();
        return this;
    }

    @Override
    public final void inject(Object target) {
        LoginActivity activity = (LoginActivity) target;
        activity.viewModelFactory = component.viewModelFactory.get();
        activity.tokenManager = component.adConfigProvider.get();
        activity.settingsManager = component.adSettings.get();
        activity.authManager = component.adConfig.get();
    }
}
