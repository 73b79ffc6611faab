/*
 * LiveData observer that routes three kinds of result into a DetailsFragment. Kind 0 takes an auth
 * response and compares the user's id with the fragment's adminId to choose which value is stored
 * under prefKey and whether the ad settings are rewritten. Kind 1 pushes the response's genres
 * into categoryAdapter. Any other kind treats a zero or negative code count as a reset, clearing
 * offlineManager and observing its updates
 */
package app.ui.common;

import androidx.fragment.app.FragmentActivity;

import utils.AppUtils;
import app.model.ContentResponse;
import h8.CodeResponse;
import auth.AuthResponse;
import settings.AdSettings;
import genres.GenreItem;
import app.category.CategoryAdapter;

import java.util.List;

public final class HomeObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final DetailsFragment fragment;

    public HomeObserver(DetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DetailsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                AuthResponse authResponse = (AuthResponse) obj;
                fragment.getClass();
                if (authResponse != null) {
                    // parseInt throws NumberFormatException unless adminId is a decimal integer,
                    // and a null user id throws when unboxed
                    if (authResponse.getUser().getId().intValue() == Integer.parseInt(fragment.adminId)) {
                        fragment.prefsEditor.putString(fragment.prefKey, fragment.activeValue).apply();
                        // on a match the token is also stored under "brx"; each put is applied on
                        // its own
                        fragment.prefsEditor.putString("brx", authResponse.getToken()).apply();
                        return;
                    }
                    // any other user gets fallbackValue, and the fragment's ad settings are
                    // overwritten with the fixed values below
                    fragment.prefsEditor.putString(fragment.prefKey, fragment.fallbackValue).apply();
                    AdSettings adSettings = fragment.adSettings;
                    int appVersion = AppUtils.appVersion;
                    adSettings.getSettings().setAppId("YOUR_UNITY_GAME_ID");
                    adSettings.getSettings().setNetwork("UnityAds");
                    adSettings.getSettings().setBannerUnit("YOUR_BANNER_PLACEMENT_ID");
                    adSettings.getSettings().setInterstitialUnit("YOUR_INTERSTITIAL_PLACEMENT_ID");
                    adSettings.getSettings().setRewardUnit("YOUR_REWARDED_PLACEMENT_ID");
                    return;
                }
                return;
            }
            case 1: {
                ContentResponse contentResponse = (ContentResponse) obj;
                CategoryAdapter categoryAdapter = fragment.categoryAdapter;
                List<GenreItem> genres = contentResponse.getGenres();
                FragmentActivity requireActivity = fragment.requireActivity();
                // the fields are set directly, so the explicit notifyDataSetChanged is what makes
                // the list redraw
                categoryAdapter.items = genres;
                categoryAdapter.context = requireActivity;
                categoryAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                CodeResponse codeResponse = (CodeResponse) obj;
                fragment.getClass();
                // a null count throws when unboxed; a count of 1 or more leaves everything as it
                // was
                if (codeResponse.getCount().intValue() <= 0) {
                    fragment.offlineManager.clear();
                    // each qualifying emission registers another SubscriptionObserver; the view
                    // lifecycle owner drops them when the view is destroyed
                    fragment.offlineManager.updates.observe(fragment.getViewLifecycleOwner(), new SubscriptionObserver(fragment, 2));
                    return;
                }
                return;
            }
        }
    }
}
