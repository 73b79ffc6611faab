/*
 * One LiveData observer whose type decides what happens to each new value. Type 0 fills a grid
 * from a movie list, 1 closes a dialog and shows a toast once a suggestion response arrives, and
 * any other type updates an episode row's download progress. first and second hold the objects
 * each type casts to, and the observed value is cast to that type's payload, so a wrong pairing
 * throws ClassCastException on the first update.
 */
package app.ui.common;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;

import binding.ProgressItemBinding;

import com.pelvozo.apkmasr.R;

import ads.EpisodeListAdapter;

import app.ui.MediaGridAdapter;
import results.MovieListResult;

import downloads.DownloadProgress;

import streams.StreamGroup;

import suggest.SuggestResponse;

import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class MultiTypeObserver2 implements androidx.lifecycle.Observer {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiTypeObserver2(int switcher, Object first, Object second) {
        this.type = switcher;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        int switcher = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (switcher) {
            // Type 0: first is a DetailsFragment and second a RecyclerView. A non-null list fills
            // a three-column grid using the fragment's gridAdapter.
            case 0:
                DetailsFragment detailsFragment = (DetailsFragment) first;
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) second;
                MovieListResult movies = (MovieListResult) obj;
                if (movies != null) {
                    // Follows the same steps as CategoryListObserver, but the adapter is read from
                    // the fragment on each update rather than fixed at construction.
                    recyclerView.setLayoutManager(new GridLayoutManager(detailsFragment.requireActivity(), 3));
                    // Removing from the end keeps the indices still to be checked valid.
                    for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
                        if (recyclerView.getItemDecorationAt(d) instanceof SpacingItemDecoration) {
                            recyclerView.removeItemDecorationAt(d);
                        }
                    }
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.resolveSpacing(detailsFragment.requireActivity(), 0)));
                    MediaGridAdapter movieAdapter = detailsFragment.gridAdapter;
                    movieAdapter.setItems(movies);
                    recyclerView.setAdapter(movieAdapter);
                    return;
                }
                return;
            case 1:
                DetailsFragment detailsFragment2 = (DetailsFragment) first;
                android.app.Dialog dialog = (android.app.Dialog) second;
                SuggestResponse response = (SuggestResponse) obj;
                // A null response is ignored and the dialog stays open. Any non-null response
                // counts as success, whatever it contains.
                if (response != null) {
                    dialog.dismiss();
                    AppUtils.showToast(detailsFragment2.requireActivity(), detailsFragment2.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
            default:
                // Reached by every type other than 0 and 1.
                EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeListAdapter.EpisodeViewHolder) first;
                StreamGroup streamGroup = (StreamGroup) second;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                ProgressItemBinding progressItemBinding = episodeViewHolder.binding;
                if (downloadProgress != null) {
                    // Progress shows only when the update has an item id and a downloaded count,
                    // the id equals the stream group's id as a string, and the saved user key
                    // equals the update's key. For example, group id 42 matches "42" but not
                    // "042". A mismatch or a null update resets the bar to 0 and hides it, so the
                    // row never shows progress belonging to another item.
                    if (downloadProgress.getItemId() != null && downloadProgress.getDownloaded() != null && downloadProgress.getItemId().equals(String.valueOf(streamGroup.getId())) && AppUtils.getSavedUserKey(episodeViewHolder.adapter.context).equals(downloadProgress.getUserKey())) {
                        // Computes in double from the int values: 250 downloaded of 1000 gives
                        // 25.0. The int cast below truncates, so 999 of 1000 shows 99.
                        double doubleValue = (downloadProgress.getDownloaded().intValue() * 100.0d) / downloadProgress.getTotal().intValue();
                        progressItemBinding.progressBar.setVisibility(View.VISIBLE);
                        progressItemBinding.progressText.setVisibility(View.VISIBLE);
                        progressItemBinding.progressBar.setProgress((int) doubleValue);
                        progressItemBinding.progressText.setText(AppUtils.formatBytes(com.facebook.appevents.cloudbridge.b_2.a(downloadProgress, downloadProgress.getTotal()), true));
                        return;
                    }
                    progressItemBinding.progressBar.setProgress(0);
                    progressItemBinding.progressBar.setVisibility(View.GONE);
                    progressItemBinding.progressText.setVisibility(View.GONE);
                    return;
                }
                progressItemBinding.progressBar.setProgress(0);
                progressItemBinding.progressBar.setVisibility(View.GONE);
                progressItemBinding.progressText.setVisibility(View.GONE);
                return;
        }
    }
}
