/*
 * Responds to a tap on a season row by fetching that item's details on the IO scheduler and
 * passing the result to an observer. Action 0 requests plain media details, which go to
 * SerieDetailsObserver. Action 1, or any other value, requests details with the user's token from
 * the settings and passes them to StreamDetailsObserver along with the item.
 */
package app.ui;

import android.view.View;

import seasons.SeasonItem;
import schedulers.IoScheduler;

public final class FavoriteClickListener implements android.view.View.OnClickListener {

    public final SeasonItem item;
    public final SeasonFragment.ViewHolder parent;
    /**
     * Chooses the request kind in onClick; only 0 selects the tokenless path.
     */
    public final int action;

    public FavoriteClickListener(SeasonFragment.ViewHolder parent, SeasonItem item, int action) {
        this.action = action;
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                loadDetails(parent, item, view);
                break;
            case 1:
            default:
                loadDetailsWithToken(parent, item, view);
                break;
        }
    }

    private void loadDetailsWithToken(SeasonFragment.ViewHolder parent, SeasonItem item, View view) {
        SeasonFragment.ViewHolder hero = parent;
        // The id is sent as a string. The token is read from the settings at click time, so a
        // token changed after this listener was built is still used.
        String movieId = String.valueOf(item.getId());
        androidx.activity.f_2.d(hero.outer.repository.getDetailsWithToken(movieId, hero.outer.settingsManager.getSettings().token)
                .subscribeOn(IoScheduler.DEFAULT))
                .subscribe(new SeasonFragment.ViewHolder.StreamDetailsObserver(parent, item));
    }

    private void loadDetails(SeasonFragment.ViewHolder abstractViewHolder, SeasonItem item, android.view.View view) {
        SeasonFragment.ViewHolder hero = abstractViewHolder;
        String movieId = String.valueOf(item.getId());
        // Results go to SerieDetailsObserver (the serie screen), which receives only the holder and not the item.
        androidx.activity.f_2.d(hero.outer.repository.getMediaDetails(movieId).subscribeOn(IoScheduler.DEFAULT))
                .subscribe(new SerieDetailsObserver(abstractViewHolder));
    }
}
