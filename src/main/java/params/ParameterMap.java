package params;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The screens' view model factory: the graph hands it a map from each view model class to the
 * provider that makes it; a class that is not a key of the map is refused.
 */
public final class ParameterMap implements ViewModelProvider.Factory {

    private final Map<Class<?>, ? extends javax.inject.Provider<?>> providers;

    public ParameterMap(Map map) {
        this.providers = map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        javax.inject.Provider<?> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) provider.get();
    }
}
