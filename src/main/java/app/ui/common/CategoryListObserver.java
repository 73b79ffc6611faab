/*
 * Observes a LiveData of MovieListResult and, for each non-null value, lays out the given
 * RecyclerView as a three-column grid and hands the result to the PopularCastersAdapter. The
 * fragment supplies the activity used for the layout manager and for resolving spacing, so
 * requireActivity throws IllegalStateException if a value arrives while the fragment is detached.
 * The fragment, RecyclerView and adapter are fixed at construction and reused on every update.
 */
package app.ui.common;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.PopularCastersAdapter;

import results.MovieListResult;

import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class CategoryListObserver implements androidx.lifecycle.Observer {
    public final DetailsFragment fragment;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final PopularCastersAdapter adapter;

    public CategoryListObserver(DetailsFragment detailsFragment, androidx.recyclerview.widget.RecyclerView recyclerView, PopularCastersAdapter categoryAdapter) {
        this.fragment = detailsFragment;
        this.recyclerView = recyclerView;
        this.adapter = categoryAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieListResult movies = (MovieListResult) obj;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // A null result leaves the list untouched. Each non-null result sets a new layout manager
        // and adapter and replaces the spacing decoration.
        if (movies != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
            androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            // Walks backwards so removing an index does not shift the indices still to be checked.
            // Without this loop, each update would stack one more spacing decoration. For example,
            // decorations [A, S, S] lose index 2 and then index 1, which leaves [A].
            for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
                if (recyclerView.getItemDecorationAt(d) instanceof SpacingItemDecoration) {
                    recyclerView.removeItemDecorationAt(d);
                }
            }
            // Uses the same count, 3, as the grid span set above.
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.resolveSpacing(fragment.requireActivity(), 0)));
            PopularCastersAdapter movieAdapter = this.adapter;
            // setItems runs before setAdapter, so the adapter already holds the new data when it
            // is attached.
            movieAdapter.setItems(movies);
            recyclerView.setAdapter(movieAdapter);
        }
    }
}
