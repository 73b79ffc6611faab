/*
 * Injects a CommentsObserver by casting the target and then setting its view model factory and
 * payment repository from the shared AppComponent, in that order.
 */
package app.di;

import catalog.CommentsObserver;
import dagger.android.AndroidInjector;

public final class ListMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ListMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    CommentsObserver observer = (CommentsObserver) target;
    observer.viewModelFactory = component.viewModelFactory.get();
    observer.paymentRepository = component.paymentRepository.get();
  }
}
