package app.di;

import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;

import dagger.android.AndroidInjector;

/** Injects the cast member screen: its view model factory. */
public final class CastDetailsMembersInjector implements AndroidInjector, AndroidInjector.Factory {
    public final AppComponent component;

    public CastDetailsMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CastDetailsActivity) instance).getClass();
        return this;
    }

    @Override
    public final void inject(Object target) {
        ((CastDetailsActivity) target).viewModelFactory = component.viewModelFactory.get();
    }
}
