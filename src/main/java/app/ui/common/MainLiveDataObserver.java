/*
 * LiveData observer whose kind picks how an emission updates a DetailsFragment. Kind 0 stores a
 * code request in profileStore and sets the content and empty views. Kinds 1 and 2 load the latest
 * episodes or the movies into their adapters and hide the matching list and title when it ends up
 * empty. Any other kind inspects a download item's status. The fragment's binding and emptyBinding
 * are dereferenced directly, so they must exist when an emission arrives
 */
package app.ui.common;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import media.MediaItem2;
import app.model.ContentResponse;
import app.data.user.CodeRequest;
import app.ui.MediaGridAdapter;
import app.ui.MovieListAdapter;
import downloads.DownloadItem;

public final class MainLiveDataObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final DetailsFragment fragment;

    public MainLiveDataObserver(DetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DetailsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                CodeRequest codeRequest = (CodeRequest) obj;
                if (codeRequest != null) {
                    // with the disabled check below, a non-null request leaves both contentView
                    // and emptyView GONE
                    fragment.profileStore.save(codeRequest);
                    fragment.emptyBinding.contentView.setVisibility(View.GONE);
                    // the unboxing still runs, so a null status throws NullPointerException even
                    // though the value is discarded
                    codeRequest.getStatus().intValue();
                    // the status check is disabled, so the empty view always stays hidden
                    if (1 == 0) {
                        fragment.emptyBinding.emptyView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        fragment.emptyBinding.emptyView.setVisibility(View.GONE);
                        return;
                    }
                }
                // a null request restores the default state: content shown, empty view hidden
                fragment.emptyBinding.emptyView.setVisibility(View.GONE);
                fragment.emptyBinding.contentView.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                ContentResponse contentResponse = (ContentResponse) obj;
                MovieListAdapter episodeAdapter = fragment.episodesAdapter;
                // contentResponse is dereferenced without a check, so a null emission throws here
                List<MediaItem2> episodes = contentResponse.getLatest();
                FragmentActivity requireActivity = fragment.requireActivity();
                episodeAdapter.items = episodes;
                episodeAdapter.context = requireActivity;
                episodeAdapter.notifyDataSetChanged();
                // the count is read after the new list is set, so e.g. an empty latest list hides
                // both the list and its title
                if (fragment.episodesAdapter.getItemCount() == 0) {
                    fragment.binding.episodesList.setVisibility(View.GONE);
                    fragment.binding.episodesTitle.setVisibility(View.GONE);
                    return;
                }
                fragment.binding.episodesList.setVisibility(View.VISIBLE);
                fragment.binding.episodesTitle.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                ContentResponse contentResponse2 = (ContentResponse) obj;
                MediaGridAdapter movieAdapter = fragment.moviesAdapter;
                List<MediaItem2> movies = contentResponse2.getMovies();
                FragmentActivity requireActivity2 = fragment.requireActivity();
                movieAdapter.movies = movies;
                movieAdapter.context = requireActivity2;
                movieAdapter.notifyDataSetChanged();
                // same rule for movies: zero items hide moviesList and moviesTitle, any other
                // count shows them
                if (fragment.moviesAdapter.getItemCount() == 0) {
                    fragment.binding.moviesList.setVisibility(View.GONE);
                    fragment.binding.moviesTitle.setVisibility(View.GONE);
                    return;
                }
                fragment.binding.moviesList.setVisibility(View.VISIBLE);
                fragment.binding.moviesTitle.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                DownloadItem downloadItem = (DownloadItem) obj;
                fragment.getClass();
                // the comparison result is discarded, and a null status throws
                // NullPointerException here
                downloadItem.getStatus().equals("expired");
                // the expiry check is disabled, so the reset never runs
                if (0 != 0) {
                    fragment.offlineManager.reset();
                    fragment.offlineManager.items.observe(fragment.getViewLifecycleOwner(), new AdapterUpdateObserver(fragment, 3));
                    return;
                }
                return;
            }
        }
    }
}
