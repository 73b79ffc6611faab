package app.di;

import com.pelvozo.apkmasr.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public RegisterMembersInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * Sets the fields that RegisterActivity reads: the token and settings managers, the view model
   * factory and the account repository.
   */
  @Override
  public final void inject(Object target) {
    RegisterActivity activity = (RegisterActivity) target;
    activity.sessionStore = component.adConfigProvider.get();
    activity.preferences = component.adSettings.get();
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.repository = AppComponent.movieRepository(component);
  }
}
