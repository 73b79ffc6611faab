/*
 * Acts as a LiveData observer for DetailsFragment whose type selects one of four handlers. Types
 * 0, 1 and 2 load the favourites, latest-episode and related lists from a ContentResponse into the
 * fragment's adapters. Any other type treats the value as a CodeRequest, announces that the
 * subscription has ended and relaunches the splash screen. Each list handler replaces the
 * adapter's items and context and redraws the whole list with notifyDataSetChanged. The favourites
 * and related sections hide their title and list when the adapter reports zero items and show them
 * otherwise; the episodes section's visibility is not changed here.
 */
package app.ui.common;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import app.dispatch.MultiCallback2;
import app.widget.MessageDialog;
import media.MediaItem2;
import app.model.ContentResponse;
import app.data.user.CodeRequest;

import java.util.List;

public final class AdapterUpdateObserver implements Observer {
    /**
     * 0 means favourites, 1 latest episodes, 2 related, and any other value the subscription-ended
     * path.
     */
    public final int type;
    public final DetailsFragment fragment;

    public AdapterUpdateObserver(DetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0: {
                ContentResponse response = (ContentResponse) t;
                List<MediaItem2> favourites = response.getFavourites();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when a value arrives.
                FragmentActivity activity = fragment.requireActivity();
                fragment.favouritesAdapter.items = favourites;
                fragment.favouritesAdapter.context = activity;
                fragment.favouritesAdapter.notifyDataSetChanged();
                // The count is read after the new items are assigned, so visibility follows the
                // list just delivered. For example, an empty favourites list gives 0 and hides
                // both views.
                if (fragment.favouritesAdapter.getItemCount() == 0) {
                    fragment.contentBinding.favouritesTitle.setVisibility(View.GONE);
                    fragment.contentBinding.favouritesList.setVisibility(View.GONE);
                } else {
                    fragment.contentBinding.favouritesTitle.setVisibility(View.VISIBLE);
                    fragment.contentBinding.favouritesList.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                ContentResponse contentResponse = (ContentResponse) t;
                List<MediaItem2> episodes = contentResponse.getLatest();
                FragmentActivity activity = fragment.requireActivity();
                fragment.episodesAdapter.items = episodes;
                fragment.episodesAdapter.context = activity;
                fragment.episodesAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                ContentResponse response = (ContentResponse) t;
                List<MediaItem2> related = response.getRelated();
                FragmentActivity activity = fragment.requireActivity();
                fragment.relatedAdapter.items = related;
                fragment.relatedAdapter.context = activity;
                fragment.relatedAdapter.notifyDataSetChanged();
                if (fragment.relatedAdapter.getItemCount() == 0) {
                    fragment.contentBinding.relatedTitle.setVisibility(View.GONE);
                    fragment.contentBinding.relatedList.setVisibility(View.GONE);
                } else {
                    fragment.contentBinding.relatedTitle.setVisibility(View.VISIBLE);
                    fragment.contentBinding.relatedList.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                CodeRequest response = (CodeRequest) t;
                // Only API level 25 exactly gets a MessageDialog; every other level gets a short
                // Toast with the same text.
                if (Build.VERSION.SDK_INT == 25) {
                    MessageDialog dialog = MessageDialog.create(fragment.requireActivity(), "You Subscription has ended !");
                    dialog.setCallback(new MultiCallback2(3));
                    dialog.show();
                } else
                    Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                // The splash activity is started first, and finishing this activity then removes
                // it from the back stack.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
