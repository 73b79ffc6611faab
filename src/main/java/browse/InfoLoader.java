package browse;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/**
 * Opens the details screen of the serie that a serie-head row ({@link InfoListener.InfoTask})
 * fetched. A failed fetch leaves the row as it is.
 */
public final class InfoLoader implements Observer<MediaItem2> {

    public final InfoListener.InfoTask task;

    public InfoLoader(InfoListener.InfoTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem2 serie) {
        Intent intent = new Intent(task.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        task.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
