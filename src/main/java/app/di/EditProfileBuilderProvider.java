package app.di;

import inject.InstanceProvider;

public final class EditProfileBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public EditProfileBuilderProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Returns a new EditProfileBuilderFactory on every call; nothing is cached here.
   */
  @Override
  public final Object get() {
    return new EditProfileBuilderFactory(component.appComponent);
  }
}
