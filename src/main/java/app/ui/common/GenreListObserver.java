/*
 * Observes LiveData for a DetailsFragment and reacts to one of two value types, chosen by the int
 * mode fixed at construction. Mode 0 takes a ContentResponse and hands its cast-playback items to
 * the fragment's castPlayback adapter, along with the fragment's activity and four ad settings
 * objects. It then refreshes the adapter and shows or hides that list and its title by item count.
 * Any other mode takes a DownloadItem. The value is cast without a check, so an observer built
 * with the wrong mode for its LiveData throws ClassCastException.
 */
package app.ui.common;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import repository.AdsConfig;
import app.ui.CastPlayback;
import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import app.model.ContentResponse;
import downloads.DownloadItem;
import episodes.MovieItem;

public final class GenreListObserver implements Observer {
    /**
     * Selects the branch in onChanged: only 0 is special, and every other value runs the default
     * branch.
     */
    public final int mode;
    public final DetailsFragment fragment;

    public GenreListObserver(DetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int mode = this.mode;
        DetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ContentResponse response = (ContentResponse) value;
                    CastPlayback castPlayback = fragment.castPlayback;
                    FragmentActivity activity = fragment.requireActivity();
                    List<MovieItem> list = response.getCastPlaybackItems();
                    AdSettings adSettings = fragment.adSettings;
                    AdsConfig adsConfig = fragment.adsConfig;
                    AdConfig adConfig = fragment.adConfig;
                    AdConfigProvider adConfigProvider = fragment.adConfigProvider;
                    // All adapter fields are assigned before notifyDataSetChanged, so the rebind
                    // sees the new list and the ad settings together.
                    castPlayback.items = list;
                    castPlayback.context = activity;
                    castPlayback.adSettings = adSettings;
                    castPlayback.adsConfig = adsConfig;
                    castPlayback.adConfig = adConfig;
                    castPlayback.adConfigProvider = adConfigProvider;
                    castPlayback.notifyDataSetChanged();
                    // Item count is read after the refresh, so an empty list (for example, zero
                    // cast items) hides both the list and its title, while one or more items shows
                    // them.
                    if (fragment.castPlayback.getItemCount() == 0) {
                        fragment.binding.castPlaybackList.setVisibility(View.GONE);
                        fragment.binding.castPlaybackTitle.setVisibility(View.GONE);
                    } else {
                        fragment.binding.castPlaybackList.setVisibility(View.VISIBLE);
                        fragment.binding.castPlaybackTitle.setVisibility(View.VISIBLE);
                    }
                break;
            default:
                DownloadItem download = (DownloadItem) value;
                download.getStatus().equals("expired");
                // Expiry handling is switched off
                if (false) {
                    fragment.accountViewModel.refreshAccount();
                    this.fragment.accountViewModel.accountData.observe(this.fragment.getViewLifecycleOwner(), new SubscriptionObserver(this.fragment, 2));
                }
        }
    }
}
