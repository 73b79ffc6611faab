package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.databinding's BaseObservable (the databinding runtime is not served as a
 * jar): a model whose setters report a changed property by its BR number to the listeners added.
 */
public class BaseObservable {

    /** Told the changed property's BR number (0 means every property). */
    public interface PropertyListener {
        void onPropertyChanged(BaseObservable sender, int propertyId);
    }

    private final List<PropertyListener> listeners = new ArrayList<>();

    public void addPropertyListener(PropertyListener listener) {
        listeners.add(listener);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (PropertyListener listener : new ArrayList<>(listeners)) {
            listener.onPropertyChanged(this, fieldId);
        }
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }
}
