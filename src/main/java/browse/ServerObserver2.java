package browse;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.credits.Credits;
import results.MovieListResult;
import utils.SpacingItemDecoration;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.QualityObserver;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import media.MediaItem2;
import utils.AppUtils;

/**
 * The observer of four lists, by kind: 1 the local favourites of {@link FavouriteSeriesFragment}
 * (shown by its favourites adapter, as the account's list is), 2 the paged movies of the genre
 * picked in the player's movies spinner (its QualityObserver: shown in the genre row, as the other
 * genre picks are), 3 the credits of a serie (the details screen's cast list, cast source "IMDB"),
 * 4 the detail response of a live channel, which its screen observes for no view of its own.
 */
public final class ServerObserver2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public ServerObserver2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                FavouriteSeriesFragment fragment = (FavouriteSeriesFragment) target;
                fragment.binding.listView.setAdapter(fragment.seriesFavouritesAdapter);
                fragment.seriesFavouritesAdapter.items = (List<MediaItem2>) value;
                fragment.seriesFavouritesAdapter.activity = fragment.requireActivity();
                fragment.seriesFavouritesAdapter.notifyDataSetChanged();
                fragment.binding.listView.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 2: {
                EasyPlexMainPlayer player = ((QualityObserver) target).listener.spinnerOwner.player;
                if (value != null) {
                    player.binding.subtitlesList.setLayoutManager(new LinearLayoutManager(player, 0, false));
                    player.binding.subtitlesList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(player, 0)));
                    player.surfaceHelper.submitList((MovieListResult) value);
                }
                player.binding.subtitlesList.setAdapter(player.surfaceHelper);
                return;
            }
            case 3: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.creditsAdapter.setItems(((Credits) value).getCast());
                activity.binding.castRecyclerView.setAdapter(activity.creditsAdapter);
                return;
            }
            default:
        }
    }
}
