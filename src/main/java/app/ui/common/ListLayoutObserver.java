/*
 * LiveData observer that binds an emitted movie list to one RecyclerView, as a three-column grid
 * with the fragment's gridAdapter for kind 0 or as a single-column list with its listAdapter for
 * any other kind. Before adding its own spacing it removes every SpacingItemDecoration already
 * present, so each emission leaves exactly one spacing decoration while other decorations stay. A
 * null emission changes nothing
 */
package app.ui.common;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;
import utils.SpacingItemDecoration;
import results.MovieListResult;

public final class ListLayoutObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final DetailsFragment fragment;
    public final RecyclerView recyclerView;

    public ListLayoutObserver(DetailsFragment detailsFragment, RecyclerView recyclerView, int i) {

        this.kind = i;

        this.fragment = detailsFragment;
        this.recyclerView = recyclerView;
    }

    /**
     * walks from the last index down so a removal never shifts an index still to be visited; e.g.
     * with spacing at 0 and 2 of three decorations, index 2 goes first, 1 is kept, then 0 goes
     */
    private static void removeSpacing(RecyclerView recyclerView) {
        for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
            if (recyclerView.getItemDecorationAt(d) instanceof SpacingItemDecoration) {
                recyclerView.removeItemDecorationAt(d);
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        DetailsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                MovieListResult movieListResult = (MovieListResult) obj;
                if (movieListResult != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    removeSpacing(recyclerView);
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.getSpacing(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.setItems(movieListResult);
                    recyclerView.setAdapter(fragment.gridAdapter);
                    break;
                } else {
                    fragment.getClass();
                    break;
                }
            }
            default: {
                MovieListResult movieListResult2 = (MovieListResult) obj;
                if (movieListResult2 != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    removeSpacing(recyclerView);
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.getSpacing(fragment.requireActivity(), 0)));
                    // tells RecyclerView that adapter content changes don't change its own size,
                    // which only the list branch declares
                    recyclerView.setHasFixedSize(true);
                    fragment.listAdapter.setItems(movieListResult2);
                    recyclerView.setAdapter(fragment.listAdapter);
                    break;
                } else {
                    fragment.getClass();
                    break;
                }
            }
        }
    }
}
