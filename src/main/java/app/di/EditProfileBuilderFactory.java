package app.di;

import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EditProfileBuilderFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * Checks the instance and drops it; every call returns a new EditProfileMembersInjector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((EditProfileActivity) instance).getClass();
    return new EditProfileMembersInjector(component);
  }
}
