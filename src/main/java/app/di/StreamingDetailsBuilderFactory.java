/*
 * Checks that the instance is a StreamingetailsActivity and returns a new
 * StreamingDetailsMembersInjector on the same component; the factory keeps no per-instance state.
 */
package app.di;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import dagger.android.AndroidInjector;

public final class StreamingDetailsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public StreamingDetailsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((StreamingetailsActivity) instance).getClass();
    return new StreamingDetailsMembersInjector(component);
  }
}
