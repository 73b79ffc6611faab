package app.di;

import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EditProfileMembersInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * A target of another type throws ClassCastException before any field is set; a null target
   * fails at the first assignment.
   */
  @Override
  public final void inject(Object target) {
    EditProfileActivity activity = (EditProfileActivity) target;
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.adConfig = component.adConfig.get();
    activity.movieRepository = AppComponent.movieRepository(component);
    activity.adSettings = component.adSettings.get();
  }
}
