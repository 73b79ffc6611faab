package app.ui.callbacks;

import android.view.ViewTreeObserver;

public final class WindowFocusHandler
    implements ViewTreeObserver.OnWindowFocusChangeListener {

  public final AddDownloadDialog fragment;

  public WindowFocusHandler(final AddDownloadDialog fragment) {
    this.fragment = fragment;
  }

  /**
   * Both gaining and losing focus are forwarded; hasFocus is not passed on.
   */
  @Override public final void onWindowFocusChanged(final boolean hasFocus) {
    fragment.handleWindowFocus();
  }
}
