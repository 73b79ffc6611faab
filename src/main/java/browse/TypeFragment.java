package browse;

import androidx.lifecycle.Observer;

import app.ui.callbacks.ObserverDispatcher;

/**
 * The types tab: the server's types fill the spinner (app.ui.callbacks.ObserverDispatcher kind 5),
 * and the type picked there ({@link TypeSelectedListener}) fills the grid with its movies.
 */
public class TypeFragment extends CategoryFragment {

    @Override
    protected Observer categoriesObserver() {
        return new ObserverDispatcher(this, 5);
    }
}
