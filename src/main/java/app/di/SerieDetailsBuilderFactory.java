package app.di;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;

public final class SerieDetailsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SerieDetailsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * The activity is only type-checked; each call returns a new SerieDetailsMembersInjector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((SerieDetailsActivity) instance).getClass();
    return new SerieDetailsMembersInjector(component);
  }
}
