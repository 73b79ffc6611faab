package common;

import androidx.lifecycle.Observer;

import java.util.List;

import browse.ListAdapter;
import browse.MoviesListFragment;
import media.MediaItem2;

/**
 * Shows the movies kept as favourites on the device in the movies tab (MoviesListFragment): the
 * tab's adapter takes the list, the activity and the tab, and the grid shows it. kind is the
 * merged observers' case; the tab passes 4.
 */
public final class MoviesListObserver implements Observer<List<MediaItem2>> {
    public final MoviesListFragment fragment;
    public final int kind;

    public MoviesListObserver(MoviesListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List<MediaItem2> movies) {
        ListAdapter adapter = fragment.moviesAdapter;
        adapter.items = movies;
        adapter.context = fragment.requireActivity();
        adapter.fragment = fragment;
        adapter.notifyDataSetChanged();
        fragment.binding.recyclerView.setAdapter(adapter);
    }
}
