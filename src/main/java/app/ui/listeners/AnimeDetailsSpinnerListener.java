/*
 * Handles a season picked in the anime details spinner. It marks a season as selected, refreshes
 * the activity, writes the season number into the view model's seasonId, and attaches a new
 * EpisodesAdapter for that season to the episode list. Episode pages reach that adapter through a
 * kind-0 DispatchingObserver on a LiveData derived from seasonId. The two private fields keep the
 * last LiveData and observer between selections.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import functions.ClaborateViewModelFactory;
import media.MediaItem2;
import seasons.SeasonItem;

public final class AnimeDetailsSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;
    public final RecyclerView episodeList;
    public final MediaItem2 animeSource;

    /**
     * Null until the first selection; after that, it is the LiveData that seasonObserver is
     * registered on.
     */
    private LiveData seasonEpisodes;
    private DispatchingObserver seasonObserver;

    public AnimeDetailsSpinnerListener(AnimeDetailsActivity activity, MediaItem2 animeSource,
            RecyclerView episodeList) {
        this.activity = activity;
        this.animeSource = animeSource;
        this.episodeList = episodeList;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

        activity.seasonSelected = true;
        activity.updateViews();
        if (!activity.verified)
            activity.finishAffinity();

        // The spinner's adapter must hold SeasonItem objects; any other item type throws
        // ClassCastException here.
        SeasonItem item = (SeasonItem) parent.getItemAtPosition(position);
        // Season 2 becomes the string "2", the form stored in seasonId and passed to the adapter.
        String selctedSeason = String.valueOf(item.getSeasonNumber());
        String animeSeasonTitle = item.getTitle();
        String url = item.getUrl();

        activity.animeViewModel.seasonId.setValue(selctedSeason);

        final MediaItem2 animeSource = this.animeSource;
        AnimeDetailsActivity activity = this.activity;
        // The new adapter replaces the activity's field. The kind-0 observer reads that field on
        // each emission, so pages go to the adapter built here.
        activity.episodesAdapter = new EpisodesAdapter(
                animeSource.getId(),
                url,
                selctedSeason, // Keep the selected season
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
        LiveData contractorListIntervalModelList = androidx.lifecycle.i1_2.c(animeViewModel.seasonId,
                animeViewFactory);
        // Each selection replaces the previous observer with one on a newly derived LiveData.
        if (seasonEpisodes != null)
            seasonEpisodes.removeObserver(seasonObserver);
        seasonEpisodes = contractorListIntervalModelList;
        // Kind 0 makes DispatchingObserver submit each emitted PagedList to
        // activity.episodesAdapter.
        seasonObserver = new DispatchingObserver(this, 0);
        contractorListIntervalModelList.observe(activity2, seasonObserver);

        this.episodeList.setAdapter(activity.episodesAdapter);
    }

    /**
     * A cleared selection changes nothing; the last season's adapter and observer stay attached.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {

    }
}
