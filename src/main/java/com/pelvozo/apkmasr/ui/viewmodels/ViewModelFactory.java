package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * The app's view model factory, which the graph hands the screens: it makes each view model class
 * through that class's factory in the graph (a new view model on each create). A class without
 * a factory is refused.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<?>, uk.a_2<?>> creators;

    public ViewModelFactory(Map<Class<?>, uk.a_2<?>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        uk.a_2<?> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
