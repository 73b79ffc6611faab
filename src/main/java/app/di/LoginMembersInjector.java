package app.di;

import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

/**
 * Injects the sign-in screen (its view model factory, token manager, settings manager and auth
 * manager) and the password reset screen. PasswordForgetMembersInjector also sets the reset
 * screen's Firebase auth, which the graph can't give until Firebase's stand-in is in the build;
 * until then this injector sets the rest of its fields. Any other target throws
 * ClassCastException.
 */
public final class LoginMembersInjector implements AndroidInjector, AndroidInjector.Factory {
    public final AppComponent component;

    public LoginMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        if (!(instance instanceof PasswordForget)) {
            ((LoginActivity) instance).getClass();
        }
        return this;
    }

    @Override
    public final void inject(Object target) {
        if (target instanceof PasswordForget) {
            PasswordForget forget = (PasswordForget) target;
            forget.adConfigProvider = component.adConfigProvider.get();
            forget.adConfig = component.adConfig.get();
            forget.viewModelFactory = component.viewModelFactory.get();
            return;
        }
        LoginActivity activity = (LoginActivity) target;
        activity.viewModelFactory = component.viewModelFactory.get();
        activity.tokenManager = component.adConfigProvider.get();
        activity.settingsManager = component.adSettings.get();
        activity.authManager = component.adConfig.get();
    }
}
