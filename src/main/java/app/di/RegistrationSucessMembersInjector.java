package app.di;

import com.pelvozo.apkmasr.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

/** Sets the one injected field of the screen after sign-up, its settings manager. */
public final class RegistrationSucessMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public RegistrationSucessMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    ((RegistrationSucess) target).preferences = component.adSettings.get();
  }
}
