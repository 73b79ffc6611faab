/*
 * Supplies the two pages of a details pager: position 0 builds an OverviewFragment and position 1
 * builds an EpisodesFragment, each with an empty argument bundle, and getItemCount fixes the page
 * count at 2.
 */
package app.ui.dialogs;

import app.ui.listeners.EpisodesFragment;

public final class DetailsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public DetailsPagerAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    @Override
    public final androidx.fragment.app.Fragment g(int position) {
        if (position == 0) {
            OverviewFragment overviewFragment = new OverviewFragment();
            android.os.Bundle args = new android.os.Bundle();
            overviewFragment.setArguments(args);
            return overviewFragment;
        } else if (position == 1) {
            EpisodesFragment episodesFragment = new EpisodesFragment();
            android.os.Bundle args = new android.os.Bundle();
            episodesFragment.setArguments(args);
            return episodesFragment;
        } else {
            // Any other position, such as 2, gets a plain empty Fragment; with a count of 2 the
            // pager only asks for positions 0 and 1.
            return new androidx.fragment.app.Fragment();
        }
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
