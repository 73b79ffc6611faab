/*
 * Shows a series' episodes one season at a time. onCreateView inflates the layout, gets the view
 * model, reads the series details from the arguments, drops the season named Specials and fills a
 * season spinner. Each selection builds a new episodes adapter for that season, sets the selected
 * season on the view model and observes the derived episode data for the view's lifetime.
 * onDestroyView detaches the adapter and the ad views and drops the binding.
 */
package app.ui.listeners;

import databinding.EpisodesFragmentBinding;
import media.MediaItem2;
import subtitles.SubtitleTrack;
import seasons.SeasonItem;
import functions.ClaborateViewModelFactory;
import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import repository.AdsConfig;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import javax.inject.Inject;

public class EpisodesFragment extends Fragment implements Injectable {
    public EpisodesFragmentBinding binding;
    /**
     * Holds the label of the last subtitle track in the details, or null if there are none, and is
     * passed to each new adapter; the spinner listener's local of the same name is a different
     * value.
     */
    public String seasonName;
    public AnimeViewModel viewModel;
    public EpisodesAdapter episodeAdapter;
    /**
     * Derived episode data for the current selection, kept so the next selection can remove its
     * observers first.
     */
    private LiveData seasonEpisodes;

    /**
     * These injected values must be present before onCreateView runs; each episodes adapter the
     * fragment builds receives them.
     */
    @Inject
    public AdConfig downloader;

    @Inject
    public AdsConfig downloadHelper;

    @Inject
    public SharedPreferences preferences;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AdSettings cache;

    @Inject
    public AdConfigProvider optionsProvider;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        binding.episodesList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.episodesList.setItemViewCacheSize(4);
        // The arguments must hold a parcelable under serieDetail; requireArguments throws if the
        // fragment has no arguments at all.
        MediaItem2 details = requireArguments().getParcelable("serieDetail");

        // Overwrites the field on each pass, so only the last track's label is kept: tracks
        // labelled A then B leave B.
        for (SubtitleTrack track : details.getSubtitles()) {
            seasonName = track.getLabel();
        }
        // With no seasons, the spinner gets no items or listener and the list never gets an
        // adapter.
        if (details.getSeasons() != null && !details.getSeasons().isEmpty()) {
            Iterator<SeasonItem> iterator = details.getSeasons().iterator();
            while (iterator.hasNext()) {
                // Iterator.remove deletes matches without a ConcurrentModificationException; the
                // match is exact and case-sensitive, and it edits the details' own season list.
                if (iterator.next().getName().equals("Specials")) {
                    iterator.remove();
                }
            }
            binding.seasonSpinner.setItem(details.getSeasons());
            binding.seasonSpinner.setSelection(0);
            binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The local seasonName here is the season's name; the subtitle label field is
                    // passed separately as EpisodesFragment.this.seasonName.
                    SeasonItem season = (SeasonItem) parent.getItemAtPosition(position);
                    String seasonsNumber = String.valueOf(season.getNumber()), seasonName = season.getName(), url = season.getUrl();
                    viewModel.selectedSeason.setValue(seasonsNumber);
                    // A fresh adapter per selection, built from the chosen season's number, name
                    // and URL plus the series details and the injected settings.
                    episodeAdapter = new EpisodesAdapter(details.getId(), url, seasonsNumber, seasonName, preferences, downloader, cache, downloadHelper, details.getReferer(), details.getAccessLevel(), optionsProvider, requireActivity(), details.getPosterPath(), details, EpisodesFragment.this.seasonName, details.getSeriesName());
                    // Drops the previous selection's observer first, so only one observer feeds
                    // the list instead of every earlier selection's staying live.
                    if (seasonEpisodes != null) {
                        seasonEpisodes.removeObservers(getViewLifecycleOwner());
                    }
                    // Derived from selectedSeason with a kind 0 ClaborateViewModelFactory over the
                    // view model, and observed by a kind 1 UiChangeObserver until the view's
                    // lifecycle is destroyed, when LiveData removes the observer itself.
                    seasonEpisodes = androidx.lifecycle.i1_2.c(viewModel.selectedSeason, new ClaborateViewModelFactory(viewModel, 0));
                    seasonEpisodes.observe(getViewLifecycleOwner(), new UiChangeObserver(EpisodesFragment.this, 1));
                    binding.episodesList.setAdapter(episodeAdapter);
                }

                @Override
                public final void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter and ad views are released while the binding is still reachable; once binding
        // is null, any later read of it throws NullPointerException.
        binding.episodesList.setAdapter(null);
        binding.adContainer.removeAllViews();
        binding = null;
    }
}
