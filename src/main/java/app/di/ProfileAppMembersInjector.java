/*
 * Injects a PlayerLauncher, the type ProfileBuilderFactory checks, by setting its view model
 * factory and payment repository from the shared AppComponent.
 */
package app.di;

import catalog.PlayerLauncher;
import dagger.android.AndroidInjector;

public final class ProfileAppMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ProfileAppMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    PlayerLauncher launcher = (PlayerLauncher) target;
    launcher.viewModelFactory = component.viewModelFactory.get();
    launcher.paymentRepository = component.paymentRepository.get();
  }
}
