/*
 * Fills the two ad-related fields of a ReviewDialog from the shared AppComponent.
 */
package app.di;

import app.ui.dialogs.BaseDialog;
import app.ui.dialogs.ReviewDialog;
import dagger.android.AndroidInjector;

public final class ReviewMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ReviewMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    // The cast requires a ReviewDialog, but the fields are set through its BaseDialog supertype,
    // so they must be visible there.
    BaseDialog dialog = (ReviewDialog) target;
    dialog.adsConfig = component.adsConfig.get();
    dialog.adConfig = component.adConfig.get();
  }
}
