/*
 * Creates the PasswordForget injector. create fails for a null or foreign instance and otherwise
 * returns a new PasswordForgetMembersInjector sharing this factory's component.
 */
package app.di;

import com.pelvozo.apkmasr.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class PasswordForgetBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PasswordForgetBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((PasswordForget) instance).getClass();
    return new PasswordForgetMembersInjector(component);
  }
}
