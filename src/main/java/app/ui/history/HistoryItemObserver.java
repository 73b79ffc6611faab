package app.ui.history;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import browse.SeriesFavouritesAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/**
 * Opens the details of a favourite serie once they are fetched again (ActionClickListener4 kind
 * 11), under the "movie" extra as every details screen reads it. A failed fetch opens nothing.
 */
public final class HistoryItemObserver implements Observer<MediaItem2> {

    public final SeriesFavouritesAdapter.ItemHandler holder;

    public HistoryItemObserver(SeriesFavouritesAdapter.ItemHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem2 serie) {
        Intent intent = new Intent(holder.outer.activity, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        holder.outer.activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
