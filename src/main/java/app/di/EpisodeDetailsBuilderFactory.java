/*
 * Produces the injector for an EpisodeDetailsActivity. create rejects other instance types,
 * discards the instance, and returns a fresh EpisodeDetailsMembersInjector carrying this factory's
 * component.
 */
package app.di;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

public final class EpisodeDetailsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EpisodeDetailsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((EpisodeDetailsActivity) instance).getClass();
    return new EpisodeDetailsMembersInjector(component);
  }
}
