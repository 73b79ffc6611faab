/*
 * LiveData observer shared by several screens, with kind choosing how onChanged treats the new
 * value and how first and second are cast. Kind 0, and any kind other than 0 to 4, show a
 * download's progress in an anime details activity or an episode row, but only when the progress
 * key matches the item and its owner is the current user; otherwise they reset and hide the
 * progress views. Kind 1 loads links into the activity's links adapter. Kinds 2 and 4 lay a list
 * out as a three-column grid with one spacing decoration and fill it from a movie list result, and
 * kind 3 fills a favourites adapter.
 */
package app.ui.listeners;

import binding.RowSeasonsBinding;
import media.DownloadItem;
import app.model.ContentResponse;
import downloads.DownloadProgress;
import streams.StreamGroup;
import results.MovieListResult;
import app.category.CategoryAdapter;
import app.episode.SeasonsAdapter;
import app.ui.common.DetailsFragment;
import browse.AnimeFavouritesAdapter;
import browse.FavouriteMoviesFragment;
import utils.AppUtils;
import utils.SpacingItemDecoration;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class ChangeObserver implements Observer {
    /**
     * Fixed per instance; each branch casts first, second and the value to the types its kind
     * expects, so a mismatched pairing throws ClassCastException in onChanged.
     */
    public final int kind;
    public final Object first, second;

    public ChangeObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                DownloadItem item = (DownloadItem) second;
                DownloadProgress p = (DownloadProgress) value;
                // A null progress, a missing key or downloaded count, a key for another item, or
                // another owner all end in the same reset: progress 0 and all four views hidden.
                if (p != null) {
                    // read only so that the activity class is initialized

                    if (p.getKey() != null && p.getDownloaded() != null && p.getKey().equals(item.downloadKey)) {
                        // Compares the current user's id with the owner recorded on the progress,
                        // so another user's download of the same item stays hidden.
                        if (AppUtils.getUserId(activity).equals(p.getOwner())) {
                            // Percent of bytes done: 512 downloaded of 2048 gives 25.0, shown as
                            // 25 after the int cast; a zero total gives Infinity, which casts to
                            // Integer.MAX_VALUE, or NaN when nothing is downloaded, which casts to
                            // 0.
                            double progress = (p.getDownloaded() * 100.0) / p.getTotal();
                            activity.binding.progressContainer.setVisibility(View.VISIBLE);
                            activity.binding.progressBar.setVisibility(View.VISIBLE);
                            activity.binding.progressText.setVisibility(View.VISIBLE);
                            activity.binding.progressBar.setProgress((int) progress);
                            // The label is AppUtils.formatBytes, with true as its second argument,
                            // applied to a value computed from the progress and its total.
                            activity.binding.progressText.setText(AppUtils.formatBytes(
                                    com.facebook.appevents.cloudbridge.b_2.a(p, p.getTotal()), true));
                        } else {
                            activity.binding.progressBar.setProgress(0);
                            activity.binding.progressBar.setVisibility(View.GONE);
                            activity.binding.progressText.setVisibility(View.GONE);
                            activity.binding.progressContainer.setVisibility(View.GONE);
                        }
                    } else {
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(View.GONE);
                        activity.binding.progressText.setVisibility(View.GONE);
                        activity.binding.progressContainer.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.progressBar.setProgress(0);
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.binding.progressText.setVisibility(View.GONE);
                    activity.binding.progressContainer.setVisibility(View.GONE);
                }
                break;
            case 1:
                CommentSubmitCallback callback = (CommentSubmitCallback) first;
                RecyclerView recyclerView = (RecyclerView) second;
                ContentResponse response = (ContentResponse) value;
                // Appends the response's episodes as links, passing the activity, its loading
                // dialog and its referer along.
                callback.activity.linksAdapter.addLink(response.getEpisodes(), callback.activity, callback.activity.loadingDialog, callback.activity.referer);
                // Scrolls using the item count of the adapter the list holds before the swap
                // below, so 10 items there give position 9.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                // The links adapter is attached only after scrolling; notifyDataSetChanged then
                // makes the list rebind every row.
                recyclerView.setAdapter(callback.activity.linksAdapter);
                callback.activity.linksAdapter.notifyDataSetChanged();
                break;
            case 2:
                DetailsFragment fragment = (DetailsFragment) first;
                RecyclerView moviesList = (RecyclerView) second;
                MovieListResult results = (MovieListResult) value;
                // read only so that the fragment class is initialized
                // A null result leaves the list exactly as it was.
                if (results != null) {
                    // Each non-null result rebuilds the layout manager as a three-column grid tied
                    // to the fragment's activity.
                    moviesList.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    int spacing = AppUtils.getSpacing(fragment.requireActivity(), 0);
                    // Replaces rather than stacks the spacing decoration, so repeated results keep
                    // the same gaps.
                    setSpacing(moviesList, spacing);
                    // Items go into the fragment's grid adapter before that adapter is attached to
                    // the list.
                    fragment.gridAdapter.setItems(results);
                    moviesList.setAdapter(fragment.gridAdapter);
                }
                break;
            case 3:
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) first;
                AnimeFavouritesAdapter adapter = (AnimeFavouritesAdapter) second;
                final List movies = (List) value;
                // read only so that the fragment class is initialized
                int favouritesIndex = FavouriteMoviesFragment.INITIAL_INDEX;
                FragmentActivity fragmentActivity = favouriteMoviesFragment.requireActivity();
                // The observed list becomes the adapter's items as is, and the fragment's activity
                // becomes its context, before the change is announced.
                adapter.items = movies;
                adapter.context = fragmentActivity;
                adapter.notifyDataSetChanged();
                favouriteMoviesFragment.binding.moviesList.setAdapter(adapter);
                // The empty view is registered again on every update, so the list has it whatever
                // the update held.
                favouriteMoviesFragment.binding.moviesList.setEmptyView(favouriteMoviesFragment.binding.emptyView);
                break;
            case 4:
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) first;
                RecyclerView recyclerView1 = (RecyclerView) second;
                MovieListResult result = (MovieListResult) value;
                // Unlike kind 2 there is no null check, so a null result still reaches setItems;
                // the grid and spacing use the adapter's context, and the adapter's navigator both
                // takes the items and becomes the list's adapter.
                recyclerView1.setLayoutManager(new GridLayoutManager(holder.adapter.context, 3));
                setSpacing(recyclerView1, AppUtils.getSpacing(holder.adapter.context, 0));
                holder.adapter.navigator.setItems(result);
                recyclerView1.setAdapter(holder.adapter.navigator);
                break;
            default:
                SeasonsAdapter.EpisodeViewHolder episodeViewHolder = (SeasonsAdapter.EpisodeViewHolder) first;
                StreamGroup streamGroup = (StreamGroup) second;
                DownloadProgress p1 = (DownloadProgress) value;
                RowSeasonsBinding binding = episodeViewHolder.binding;
                if (p1 != null) {
                    // The row's key is the stream group id as text, so id 42 matches only the key
                    // "42".
                    if (p1.getKey() != null && p1.getDownloaded() != null && p1.getKey().equals(String.valueOf(streamGroup.getId()))) {
                        // Same owner rule as kind 0, reading the user id through the adapter's
                        // context; rows have no progress container, so only the bar and the text
                        // change.
                        if (AppUtils.getUserId(episodeViewHolder.adapter.context).equals(p1.getOwner())) {
                            // Same percentage as kind 0: 300 of 1200 downloaded gives 25.
                            double progress = (p1.getDownloaded() * 100.0) / p1.getTotal();
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressText.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) progress);
                            String text = AppUtils.formatBytes(com.facebook.appevents.cloudbridge.b_2.a(p1, p1.getTotal()), true);
                            binding.progressText.setText(text);
                        } else {
                            binding.progressBar.setProgress(0);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.progressText.setVisibility(View.GONE);
                        }
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressText.setVisibility(View.GONE);
                    }
                } else {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.progressText.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Keeps exactly one SpacingItemDecoration on the list, with 3 columns and the given spacing,
     * and leaves other decorations in place.
     */
    private static void setSpacing(RecyclerView list, int spacing) {
        // Walks from the last index down so a removal never shifts an index still to visit: with
        // [spacing, other, spacing], indexes 2 and 0 go and [other] remains before the new one is
        // added.
        for (int i = list.getItemDecorationCount() - 1; i >= 0; i--) {
            if (list.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                list.removeItemDecorationAt(i);
            }
        }
        list.addItemDecoration(new SpacingItemDecoration(3, spacing));
    }
}
