package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import app.category.CategoryAdapter;
import app.credits.Credits;
import app.player.callbacks.StreamingGenresViewModelFactory;
import app.ui.common.DialogCloseListener;
import genres.GenreItem;
import media.MediaItem2;

/**
 * The taps of some details buttons and rows, one case a kind (the shrinker merged their
 * handlers): 0 the anime screen's comments button shows the comments section, 1 the cast
 * screen's Facebook button, 9 a genre row of the home page selects its genre in the row's
 * adapter and lists the genre's titles, page by page, in a dialog, 11 the streaming screen's
 * favourite button (on the server for a signed-in user when favourites are online, else on the
 * device). target and data must be the types the case casts them to.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public DispatchClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((AnimeDetailsActivity) target).binding.commentsLayout.setVisibility(View.VISIBLE);
                return;
            case 1: {
                Activity activity = (Activity) target;
                Credits credits = (Credits) data;
                // As the Twitter button: only a missing id counts as none.
                if (credits.getFacebookId() != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/" + credits.getFacebookId())));
                } else {
                    Toast.makeText(activity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9: {
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) target;
                // The row's adapter keeps the genre picked last.
                CategoryAdapter adapter = holder.adapter;
                GenreItem genre = (GenreItem) data;
                adapter.categoryLiveData.setValue(String.valueOf(genre.getId()));
                Dialog dialog = new Dialog(adapter.context);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre.getName());
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                // The genre id is mapped to the paged movies of that genre (ChangeObserver kind 4
                // puts them in the grid); the dialog's observer goes with the dialog.
                LiveData titles = androidx.lifecycle.i1_2.c(adapter.categoryLiveData, new StreamingGenresViewModelFactory(adapter, 0));
                ChangeObserver grid = new ChangeObserver(4, holder, (RecyclerView) dialog.findViewById(R.id.rv_movies_genres));
                titles.observe((LifecycleOwner) adapter.context, grid);
                dialog.setOnDismissListener(d -> titles.removeObserver(grid));
                dialog.show();
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                MediaItem2 media = (MediaItem2) data;
                // A signed-in user's favourites are the server's, where the screen reads them
                // (StreamingDetailObserver kind 1 sets isFavorite); a second tap takes the channel out.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    activity.isFavorite = !activity.isFavorite;
                    boolean favorite = activity.isFavorite;
                    activity.viewModel.compositeDisposable.add((activity.isFavorite ? activity.adsConfig.api.addToWatchlist(media.getId()) : activity.adsConfig.api.removeFromWatchlist(media.getId()))
                            .subscribeOn(schedulers.Schedulers.IO).subscribe(answer -> { }, error -> activity.runOnUiThread(() -> {
                                if (activity.isFavorite == favorite) {
                                    activity.isFavorite = !favorite;
                                    activity.binding.imageFavorite.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                                }
                            })));
                    activity.binding.imageFavorite.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                // The favourites on the device: a second tap takes the channel out again.
                } else if (activity.adsConfig.favoritesDao.isInWatchlist(media.getId())) {
                    activity.adsConfig.removeMedia(media);
                    activity.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
                } else {
                    activity.adsConfig.insert(media);
                    activity.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);
                }
            }
        }
    }
}
