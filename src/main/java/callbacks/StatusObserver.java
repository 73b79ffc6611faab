package callbacks;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

/**
 * Shows whether the serie of a details screen is in the user's online favourites (kind 7:
 * androidx.lifecycle.p_2 kind 12): a status answer means it is, none means it is not.
 */
public final class StatusObserver implements Observer<Object> {

    public final SerieDetailsActivity activity;
    public final int kind;

    public StatusObserver(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object status) {
        activity.isFavorite = status != null;
        activity.binding.favoriteImage.setImageResource(status != null ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
