package app.di;

import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public final class MovieDetailsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MovieDetailsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * The activity is only type-checked; each call returns a new MovieDetailsMembersInjector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((MovieDetailsActivity) instance).getClass();
    return new MovieDetailsMembersInjector(component);
  }
}
