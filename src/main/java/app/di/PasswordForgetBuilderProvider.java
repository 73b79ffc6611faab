/*
 * Every get call returns a newly built PasswordForgetBuilderFactory on component.appComponent,
 * typed as Object so callers must cast.
 */
package app.di;

import inject.InstanceProvider;

public final class PasswordForgetBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public PasswordForgetBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PasswordForgetBuilderFactory(component.appComponent);
  }
}
