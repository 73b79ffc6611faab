package app.di;

import com.pelvozo.apkmasr.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RegisterBuilderFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * Checks the instance and drops it; every call returns a new RegisterMembersInjector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((RegisterActivity) instance).getClass();
    return new RegisterMembersInjector(component);
  }
}
