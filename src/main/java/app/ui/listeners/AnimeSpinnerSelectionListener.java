/*
 * Handles a season picked in the anime details spinner. It writes the season number into the view
 * model's seasonId, builds a new EpisodesAdapter for that season and attaches it to the activity's
 * recyclerViewEpisodes. Only then does it mark a season as selected and refresh the activity.
 * Episode updates arrive through an observer on a LiveData derived from seasonId, and the field
 * keeps that LiveData so the next selection can detach from it.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import functions.ClaborateViewModelFactory;
import media.MediaItem2;
import seasons.SeasonItem;

public final class AnimeSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;

    public final MediaItem2 animeSource;

    /**
     * Null before the first selection; after that, it holds the LiveData observed for the current
     * season.
     */
    private LiveData seasonEpisodesLiveData;

    public AnimeSpinnerSelectionListener(AnimeDetailsActivity activity, MediaItem2 animeSource) {
        this.activity = activity;
        this.animeSource = animeSource;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

        SeasonItem item = (SeasonItem) parent.getItemAtPosition(position);
        String selctedSeason = String.valueOf(item.getSeasonNumber());
        String animeSeasonTitle = item.getTitle();
        String url = item.getUrl();

        activity.animeViewModel.seasonId.setValue(selctedSeason);

        final MediaItem2 animeSource = this.animeSource;
        AnimeDetailsActivity activity = this.activity;
        activity.episodesAdapter = new EpisodesAdapter(
                animeSource.getId(),
                url,
                selctedSeason,
                animeSeasonTitle,
                activity.authManager,
                activity.settingsManager,
                activity.tokenManager,
                activity.repository,
                animeSource.getTitle(),
                animeSource.getPoster(),
                activity.preferences,
                activity,
                animeSource.getBackdrop(),
                animeSource,
                activity.downloadManager,
                animeSource.getType());


        AnimeDetailsActivity activity2 = this.activity;
        AnimeViewModel animeViewModel = activity2.animeViewModel;
        ClaborateViewModelFactory animeViewFactory = new ClaborateViewModelFactory(animeViewModel, 0);
        if (seasonEpisodesLiveData != null) {
            // removeObservers with the activity as owner drops every observer that activity has on
            // the old LiveData, not only the one added here.
            seasonEpisodesLiveData.removeObservers(activity2);
        }
        LiveData contractorListIntervalModelList = androidx.lifecycle.i1_2.c(animeViewModel.seasonId,
                animeViewFactory);
        seasonEpisodesLiveData = contractorListIntervalModelList;
        // The observer from the previous selection is removed before this one is added.
        contractorListIntervalModelList.observe(activity2, new androidx.lifecycle.p_2(this, 2));

        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);
        // This is set after the adapter is attached, so updateViews runs with the new season's
        // adapter in place.
        activity.seasonSelected = true;
        activity.updateViews();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {

    }
}
