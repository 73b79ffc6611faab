/*
 * Reflects a stored list entry's status on the season screen: each emitted DownloadItem sets the
 * screen's inMyList flag and swaps the list button's text and icon to match. The subscription,
 * error and completion callbacks do nothing, so a failed lookup leaves the button as it was.
 */
package app.ui;

import com.pelvozo.apkmasr.R;

import org.jetbrains.annotations.NotNull;

import downloads.DownloadItem;
import observers.ResultObserver;
import subscriptions.Subscription;

public final class FavoriteStatusObserver implements ResultObserver {

    public final SeasonFragment.ViewHolder holder;

    public FavoriteStatusObserver(SeasonFragment.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Subscription s) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        final DownloadItem movieFavorite = (DownloadItem) t;
        // Only status 1 counts as in the list; any other value, including 0, shows the add state.
        if (movieFavorite.getStatus() == 1) {
            holder.outer.inMyList = true;
            holder.binding.myListText.setText(holder.outer.context.getText(R.string.added_mylist));
            holder.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            holder.outer.inMyList = false;
            holder.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
            holder.binding.myListText.setText(holder.outer.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public void onError(@NotNull Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
