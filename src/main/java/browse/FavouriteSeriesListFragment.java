package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel;

import config.AdConfig;
import databinding.FavouriteMoviesBinding;
import repository.AdsConfig;
import repository.MovieRepository;
import settings.AdConfigProvider;
import settings.AdSettings;

import javax.inject.Inject;

/**
 * Series favourites tab, always the second page of the browse screen: the series kept as
 * favourites on the device in a three-column grid; a tap opens the serie's details. Its fields
 * are set by app.di.SubscriptionMembersInjector. The list follows the favourites as they change.
 */
public class FavouriteSeriesListFragment extends Fragment implements Injectable, Refreshable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AdsConfig adsConfig;
    @Inject
    public MovieRepository movieRepository;
    @Inject
    public AdConfigProvider adConfigProvider;
    @Inject
    public AdConfig adConfig;
    public FavouriteMoviesBinding binding;
    public MoviesListViewModel moviesListViewModel;
    public SeriesFavouritesAdapter seriesAdapter;

    @Override
    public void refreshData() {
        seriesAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        moviesListViewModel = new MoviesListViewModel(adsConfig);
        AdSettings settings = ((EasyPlexApp) requireActivity().getApplication()).settingsManager;
        seriesAdapter = new SeriesFavouritesAdapter(adsConfig, settings, this, movieRepository);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(seriesAdapter);
        moviesListViewModel.favoriteSeries.observe(getViewLifecycleOwner(), series -> {
            seriesAdapter.items = series;
            seriesAdapter.activity = requireActivity();
            seriesAdapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
