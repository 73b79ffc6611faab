package app.di;

import com.pelvozo.apkmasr.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

/** Makes the injector of the screen after sign-up. */
public final class RegistrationSucessBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RegistrationSucessBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((RegistrationSucess) instance).getClass();
    return new RegistrationSucessMembersInjector(component);
  }
}
