package app.di;

import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;

import dagger.android.AndroidInjector;

/**
 * Sets the fields of TrailerPreviewActivity from the graph: the settings manager, whose trailer source picks what plays.
 */
public final class TrailerPreviewMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public TrailerPreviewMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
    activity.settingsManager = component.adSettings.get();
  }
}
