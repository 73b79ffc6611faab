package browse;

import android.widget.Toast;

import com.pelvozo.apkmasr.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to taking a serie off the favourites from its row: the user is told once the server
 * did it; a failed call leaves the favourites as they were, which the reload that follows shows.
 */
public final class SeriesFavouriteSubscriber implements Observer<Object> {
    public final SeriesFavouritesAdapter.ItemHandler holder;

    public SeriesFavouriteSubscriber(SeriesFavouritesAdapter.ItemHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object answer) {
        Toast.makeText(holder.outer.activity, R.string.removed_from_favourites, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
