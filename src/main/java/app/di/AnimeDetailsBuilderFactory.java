package app.di;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;

public final class AnimeDetailsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public AnimeDetailsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * The activity is only type-checked; each call returns a new AnimeDetailsMembersInjector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((AnimeDetailsActivity) instance).getClass();
    return new AnimeDetailsMembersInjector(component);
  }
}
