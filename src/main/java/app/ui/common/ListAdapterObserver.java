/*
 * Acts as a LiveData observer for DetailsFragment that loads one list from a ContentResponse into
 * its adapter: type 0 the cast, type 1 similar items, and any other type suggestions. Each branch
 * replaces the adapter's items and context, redraws with notifyDataSetChanged, and then sets the
 * section's title and list visibility.
 */
package app.ui.common;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.credits.CastMember;
import media.MediaItem2;
import app.model.ContentResponse;

import java.util.List;

public final class ListAdapterObserver implements Observer {
    public final int type;
    public final DetailsFragment fragment;

    public ListAdapterObserver(DetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0: {
                ContentResponse response = (ContentResponse) t;
                List<CastMember> castMembers = response.getCastMembers();
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the value arrives.
                FragmentActivity activity = fragment.requireActivity();
                fragment.castAdapter.items = castMembers;
                fragment.castAdapter.context = activity;
                fragment.castAdapter.notifyDataSetChanged();
                if (fragment.castAdapter.getItemCount() == 0) {
                    fragment.contentBinding.castTitle.setVisibility(View.GONE);
                    fragment.contentBinding.castList.setVisibility(View.GONE);
                } else {
                    fragment.contentBinding.castTitle.setVisibility(View.GONE);
                    fragment.contentBinding.castList.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                ContentResponse response = (ContentResponse) t;
                List<MediaItem2> similar = response.getSimilar();
                FragmentActivity activity = fragment.requireActivity();
                // The list is replaced whole, with no diffing, so every row rebinds.
                fragment.similarAdapter.items = similar;
                fragment.similarAdapter.context = activity;
                fragment.similarAdapter.notifyDataSetChanged();
                if (fragment.similarAdapter.getItemCount() == 0) {
                    fragment.contentBinding.similarTitle.setVisibility(View.GONE);
                    fragment.contentBinding.similarList.setVisibility(View.GONE);
                } else {
                    fragment.contentBinding.similarTitle.setVisibility(View.GONE);
                    fragment.contentBinding.similarList.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                ContentResponse response = (ContentResponse) t;
                List<MediaItem2> suggestions = response.getSuggestions();
                FragmentActivity activity = fragment.requireActivity();
                fragment.suggestionsAdapter.items = suggestions;
                fragment.suggestionsAdapter.context = activity;
                fragment.suggestionsAdapter.notifyDataSetChanged();
                // For example, an empty suggestions list gives a count of 0 and hides both views,
                // while one item or more shows them.
                if (fragment.suggestionsAdapter.getItemCount() == 0) {
                    fragment.contentBinding.suggestionsTitle.setVisibility(View.GONE);
                    fragment.contentBinding.suggestionsList.setVisibility(View.GONE);
                } else {
                    fragment.contentBinding.suggestionsTitle.setVisibility(View.VISIBLE);
                    fragment.contentBinding.suggestionsList.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
