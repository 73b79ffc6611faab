package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.ui.ItemAdapter;
import app.ui.common.DetailsFragment;
import app.ui.genres.GenresAdapter;
import responses.MediaListResponse;
import utils.AppUtils;

/**
 * The observer of three dialogs' answers, picked by kind. Kind 1: the home page's suggestion
 * (first is the DetailsFragment, second the dialog); kind 2: a genre's titles, shown in the
 * genre dialog's list (first is the genre row, second the list); kind 4: a serie's report
 * (first is the activity, second the dialog). A null answer is a refused or failed request: the
 * dialog stays open for another try.
 */
public final class MultiObserver implements Observer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Set while the send observes: an answer there already is the last send's, which observe()
     * hands over at once; it is passed by.
     */
    public boolean stale;

    public MultiObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        if (stale) {
            return;
        }
        switch (kind) {
            case 2: {
                GenresAdapter.GenreViewHolder holder = (GenresAdapter.GenreViewHolder) first;
                RecyclerView list = (RecyclerView) second;
                ItemAdapter adapter = new ItemAdapter();
                adapter.context = holder.outer.context;
                adapter.items = value == null ? null : ((MediaListResponse) value).getItems();
                list.setLayoutManager(new GridLayoutManager(holder.outer.context, 3));
                list.setAdapter(adapter);
                return;
            }
            default: {
                Activity activity = kind == 1 ? ((DetailsFragment) first).requireActivity() : (Activity) first;
                Dialog dialog = (Dialog) second;
                if (value == null) {
                    AppUtils.showToast(activity, activity.getString(R.string.rest_request_failed));
                    return;
                }
                AppUtils.showToast(activity, activity.getString(kind == 1 ? R.string.suggest_success : R.string.report_sent));
                dialog.dismiss();
            }
        }
    }
}
