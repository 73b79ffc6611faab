/*
 * Type-checks a PlayerLauncher and returns a new ProfileAppMembersInjector sharing this factory's
 * component; that injector later fills the launcher's fields.
 */
package app.di;

import catalog.PlayerLauncher;
import dagger.android.AndroidInjector;

public final class ProfileBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProfileBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((PlayerLauncher) instance).getClass();
    return new ProfileAppMembersInjector(component);
  }
}
