package app.di;

import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;

import dagger.android.AndroidInjector;

public final class EmbedActivityMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EmbedActivityMembersInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * Sets only viewModel, the settings manager; a null target throws NullPointerException on this single assignment.
   */
  @Override
  public final void inject(Object target) {
    ((EmbedActivity) target).viewModel = component.adSettings.get();
  }
}
