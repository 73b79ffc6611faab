/*
 * Fills a PasswordForget screen with its auth handle, ad settings and view model factory, all read
 * from the shared AppComponent in the order written.
 */
package app.di;

import android.content.SharedPreferences;

import com.pelvozo.apkmasr.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class PasswordForgetMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public PasswordForgetMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    PasswordForget forget = (PasswordForget) target;
    // firebaseAuth is a method on the component rather than a provider field, and it is called
    // before any of the providers below.
    forget.firebaseAuth = component.firebaseAuth();
    // fetched but not stored
    SharedPreferences.Editor editor = component.preferencesEditor.get();
    forget.adConfigProvider = component.adConfigProvider.get();
    forget.adConfig = component.adConfig.get();
    forget.viewModelFactory = component.viewModelFactory.get();
  }
}
