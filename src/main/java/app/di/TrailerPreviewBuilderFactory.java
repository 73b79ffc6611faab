package app.di;

import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;

import dagger.android.AndroidInjector;

public final class TrailerPreviewBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TrailerPreviewBuilderFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * The activity is only type-checked; each call returns a new TrailerPreviewMembersInjector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((TrailerPreviewActivity) instance).getClass();
    return new TrailerPreviewMembersInjector(component);
  }
}
