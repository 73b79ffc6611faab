/*
 * LiveData observer whose owner and extra are untyped and are cast according to kind. Kind 0 binds
 * a movie list to a RecyclerView as a three-column grid, kind 1 dismisses a dialog and shows a
 * toast once a report result arrives, and any other kind shows search results, or an empty message
 * naming the query, in a StreamingCallbacks holder. Passing objects that don't match the kind
 * throws ClassCastException on the first emission
 */
package app.ui.common;

import android.view.View;
import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import report.ReportResult;
import app.streaming.callbacks.StreamingCallbacks;
import app.streaming.callbacks.SwipeRefreshHolder;
import results.MovieListResult;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class MultiTypeObserver implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * a DetailsFragment for kinds 0 and 1, a StreamingCallbacks for any other kind
     */
    public final Object owner;
    /**
     * a RecyclerView for kind 0, a Dialog for kind 1, the search query String otherwise
     */
    public final Object extra;

    public MultiTypeObserver(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                DetailsFragment fragment = (DetailsFragment) owner;
                RecyclerView recyclerView = (RecyclerView) extra;
                MovieListResult movieListResult = (MovieListResult) obj;
                if (movieListResult != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    // walks from the last index down so removals don't shift unvisited indices,
                    // leaving exactly one spacing decoration once the new one is added
                    for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
                        if (recyclerView.getItemDecorationAt(d) instanceof SpacingItemDecoration) {
                            recyclerView.removeItemDecorationAt(d);
                        }
                    }
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.getSpacing(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.setItems(movieListResult);
                    recyclerView.setAdapter(fragment.gridAdapter);
                } else {
                    fragment.getClass();
                }
                return;
            }
            case 1: {
                DetailsFragment fragment = (DetailsFragment) owner;
                Dialog dialog = (Dialog) extra;
                ReportResult suggestResponse = (ReportResult) obj;
                fragment.getClass();
                // a null result leaves the dialog open and shows no message
                if (suggestResponse != null) {
                    dialog.dismiss();
                    Toast.makeText(fragment.requireActivity(), R.string.suggest_success, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            default: {
                StreamingCallbacks streamingCallbacks = (StreamingCallbacks) owner;
                String str = (String) extra;
                MovieListResult movieListResult2 = (MovieListResult) obj;
                SwipeRefreshHolder swipeRefreshHolder = streamingCallbacks.holder;
                if (movieListResult2 != null) {
                    // a non-null result hides the empty layout, progress and message regardless of
                    // how many items it holds
                    swipeRefreshHolder.resultAdapter.setItems(movieListResult2);
                    swipeRefreshHolder.binding.recyclerView.setAdapter(swipeRefreshHolder.resultAdapter);
                    swipeRefreshHolder.binding.emptyLayout.setVisibility(View.GONE);
                    swipeRefreshHolder.binding.progress.setVisibility(View.GONE);
                    swipeRefreshHolder.binding.message.setVisibility(View.GONE);
                    swipeRefreshHolder.binding.progress.setVisibility(View.GONE);
                    swipeRefreshHolder.binding.message.setVisibility(View.GONE);
                    return;
                }
                // a null result ends loading and shows the message and empty layout; e.g. query
                // "abc" gives "No Results found for abc", and a null query prints "null"
                swipeRefreshHolder.binding.progress.setVisibility(View.GONE);
                swipeRefreshHolder.binding.message.setVisibility(View.VISIBLE);
                swipeRefreshHolder.binding.message.setText(String.format("No Results found for %s", str));
                swipeRefreshHolder.binding.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
