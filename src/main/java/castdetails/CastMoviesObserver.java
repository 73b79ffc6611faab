package castdetails;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;

import app.credits.Credits;

/**
 * Observes a cast member's credits (the switchMap of handlers.ViewModelFunction kind 1 over the
 * screen's castId) and hands their titles to the screen's {@link CastMoviesAdapter}. kind is the
 * merged observers' case; the cast screen passes 0.
 */
public final class CastMoviesObserver implements Observer<Object> {

    public final int kind;
    public final CastDetailsActivity activity;
    public final CastMoviesAdapter adapter;

    public CastMoviesObserver(int kind, CastDetailsActivity activity, CastMoviesAdapter adapter) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        // A failed request posts nothing, so the row stays as it was.
        if (value != null) {
            adapter.setItems(((Credits) value).getCast());
        }
    }
}
