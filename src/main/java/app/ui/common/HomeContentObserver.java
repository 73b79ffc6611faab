/*
 * Observes LiveData for a DetailsFragment and treats the incoming value according to the int mode.
 * Mode 0 reads an AuthResponse and writes the fragment's preference pair and the returned token
 * through its SharedPreferences editor. Modes 1 and 2 take a ContentResponse and push its media
 * items or its latest episodes into the fragment's adapters, refreshing each. Mode 2 also passes
 * the ad and banner configuration and toggles the episode section by count. Any other mode takes a
 * DownloadItem; values are cast unchecked, so the mode must match the LiveData observed.
 */
package app.ui.common;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import auth.AuthResponse;

import java.util.List;

import app.ui.ItemAdapter;
import app.ui.EpisodeListAdapter;
import repository.BannerConfig;
import repository.AdsConfig;
import app.model.ContentResponse;
import media.MediaItem2;
import episodes.MovieItem;
import downloads.DownloadItem;
import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;

public final class HomeContentObserver implements Observer {
    public final int mode;
    public final DetailsFragment fragment;

    public HomeContentObserver(DetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int mode = this.mode;
        DetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                AuthResponse authResponse = (AuthResponse) value;
                // Precondition: expectedId must hold a decimal integer, or parseInt throws
                // NumberFormatException, and getData().getId() must be non-null for intValue() to
                // succeed.
                if (authResponse.getData().getId().intValue() == Integer.parseInt(fragment.expectedId)) {
                    // Each putString is followed by apply(), which queues the write
                    // asynchronously; the token is stored under the key brx.
                    fragment.editor.putString(fragment.preferenceKey, fragment.preferenceValue).apply();
                    fragment.editor.putString("brx", authResponse.getToken()).apply();
                } else {
                    fragment.editor.putString(fragment.preferenceKey, fragment.preferenceValue).apply();
                    fragment.editor.putString("brx", authResponse.getToken()).apply();
                }
                break;
            case 1: {
                ContentResponse response = (ContentResponse) value;
                    ItemAdapter adapter = fragment.itemAdapter;
                    List<MediaItem2> list = response.getMediaItems();
                    FragmentActivity activity = fragment.requireActivity();
                    // Both fields are set before the refresh, so the adapter rebinds with the new
                    // list and the current activity.
                    adapter.items = list;
                    adapter.context = activity;
                    adapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                ContentResponse response = (ContentResponse) value;
                    EpisodeListAdapter adapter = fragment.episodeListAdapter;
                    FragmentActivity activity = fragment.requireActivity();
                    List<MovieItem> list = response.getLatestEpisodes();
                    AdSettings adSettings = fragment.adSettings;
                    AdsConfig adsConfig = fragment.adsConfig;
                    AdConfig adConfig = fragment.adConfig;
                    AdConfigProvider adConfigProvider = fragment.adConfigProvider;
                    BannerConfig bannerConfig = fragment.bannerConfig;
                    // The fragment's current ad and banner objects are handed to the adapter on
                    // every emission, so a rebind uses whatever configuration the fragment holds
                    // at that moment.
                    adapter.items = list;
                    adapter.context = activity;
                    adapter.adSettings = adSettings;
                    adapter.adsConfig = adsConfig;
                    adapter.adConfig = adConfig;
                    adapter.adConfigProvider = adConfigProvider;
                    adapter.bannerConfig = bannerConfig;
                    adapter.notifyDataSetChanged();
                    // Read after notifyDataSetChanged, so an empty latest-episodes list hides the
                    // list and its title, and any non-empty list shows both.
                    if (fragment.episodeListAdapter.getItemCount() == 0) {
                        fragment.binding.episodeList.setVisibility(View.GONE);
                        fragment.binding.episodeTitle.setVisibility(View.GONE);
                    } else {
                        fragment.binding.episodeList.setVisibility(View.VISIBLE);
                        fragment.binding.episodeTitle.setVisibility(View.VISIBLE);
                    }
                break;
            }
            default:
                DownloadItem download = (DownloadItem) value;
                download.getStatus().equals("expired");
                // Expiry handling is switched off
                if (false) {
                    fragment.accountViewModel.refreshAccount();
                    this.fragment.accountViewModel.accountData.observe(this.fragment.getViewLifecycleOwner(), new HomeDataObserver(this.fragment, 3));
                }
        }
    }
}
