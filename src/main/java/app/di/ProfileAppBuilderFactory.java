/*
 * Accepts an EpisodesFragment and returns a new ProfileAppMembersInjectorTwo on this factory's
 * component. That injector is the one that fills the fields of an EpisodesFragment.
 */
package app.di;

import app.ui.listeners.EpisodesFragment;
import dagger.android.AndroidInjector;

public final class ProfileAppBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProfileAppBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((EpisodesFragment) instance).getClass();
    return new ProfileAppMembersInjectorTwo(component);
  }
}
