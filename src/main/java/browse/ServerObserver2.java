package browse;

import androidx.lifecycle.Observer;

import app.credits.Credits;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

/**
 * Shows the cast of a serie once its credits arrive (kind 3: androidx.lifecycle.p_2 kind 12, with
 * the cast source "IMDB"): the details screen's credits adapter takes the cast and fills the cast
 * list. Other kinds are built elsewhere under other names.
 */
public final class ServerObserver2 implements Observer<Credits> {

    public final SerieDetailsActivity activity;
    public final int kind;

    public ServerObserver2(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Credits credits) {
        activity.creditsAdapter.setItems(credits.getCast());
        activity.binding.castRecyclerView.setAdapter(activity.creditsAdapter);
    }
}
