package tasks;

import browse.MovieFavouritesAdapter;
import browse.SeriesFavouritesAdapter;

/**
 * Runs a short while after a favourites row's removal dialog closed (kind 4: a movie row, 5: a
 * serie row): the favourites list loads its items again, so the removed title goes from it.
 */
public final class DelayedAction implements Runnable {
    public final Object holder;
    public final int kind;

    public DelayedAction(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            ((SeriesFavouritesAdapter.ItemHandler) holder).outer.listener.refreshData();
        } else {
            ((MovieFavouritesAdapter.MovieViewHolder) holder).adapter.listener.refreshData();
        }
    }
}
