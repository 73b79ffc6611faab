/*
 * Injects a ListFragment with its view model factory, profile repository and ads configuration,
 * each read from the shared AppComponent in that order after a single cast.
 */
package app.di;

import browse.ListFragment;
import dagger.android.AndroidInjector;

public final class ProfileMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ProfileMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    ListFragment fragment = (ListFragment) target;
    fragment.viewModelFactory = component.viewModelFactory.get();
    fragment.profileRepository = component.profileRepository.get();
    fragment.adsConfig = component.adsConfig.get();
  }
}
