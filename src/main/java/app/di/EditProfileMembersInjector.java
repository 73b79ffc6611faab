/*
 * Injects an EditProfileActivity by casting the target and copying four component values into its
 * public fields, one of them through the static movieRepository accessor.
 */
package app.di;

import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EditProfileMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    // A target of another type throws ClassCastException here, before any field is set.
    EditProfileActivity activity = (EditProfileActivity) target;
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.preferences = component.adConfig.get();
    activity.userRepository = AppComponent.movieRepository(component);
    activity.sessionStore = component.adSettings.get();
  }
}
