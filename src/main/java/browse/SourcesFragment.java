package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A paged source tab: each page list that its observer receives (app.ui.callbacks.ObserverDispatcher
 * kind 2) replaces the one its binding's adapter shows.
 */
public class SourcesFragment extends SearchFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding.adapter = controller.adapter;
        return root;
    }
}
