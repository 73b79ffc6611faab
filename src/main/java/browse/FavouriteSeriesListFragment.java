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
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel;

import app.ui.listeners.ViewObserver;

import config.AdConfig;
import databinding.FavouriteMoviesBinding;
import repository.AdsConfig;
import repository.MovieRepository;
import settings.AdConfigProvider;
import settings.AdSettings;

import javax.inject.Inject;

/**
 * Series favourites tab, always the second page of the browse screen, in a three-column grid; a
 * tap opens the serie's details. With the settings' favourites sync on and a signed-in user it
 * lists the account's favourites (LoginViewModel.authDetails, shown by app.ui.listeners
 * .ViewObserver kind 7), else the series kept as favourites on the device, following them as they
 * change. Its fields are set by app.di.SubscriptionMembersInjector.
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
    public AdSettings settings;

    @Override
    public void refreshData() {
        observeData();
        seriesAdapter.notifyDataSetChanged();
    }

    /** The account's list when sync is on and a user is signed in, else the device's, as the other tabs choose. */
    public final void observeData() {
        if (settings.getSettings().getSyncFavorites() == 1 && adConfigProvider.getAuthData().getId() != null) {
            LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
            loginViewModel.loadAuthDetails();
            loginViewModel.authDetails.removeObservers(getViewLifecycleOwner());
            loginViewModel.authDetails.observe(getViewLifecycleOwner(), new ViewObserver(this, 7));
        } else {
            moviesListViewModel.favoriteSeries.removeObservers(getViewLifecycleOwner());
            moviesListViewModel.favoriteSeries.observe(getViewLifecycleOwner(), series -> {
                seriesAdapter.items = series;
                seriesAdapter.activity = requireActivity();
                seriesAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        moviesListViewModel = new MoviesListViewModel(adsConfig);
        settings = ((EasyPlexApp) requireActivity().getApplication()).settingsManager;
        seriesAdapter = new SeriesFavouritesAdapter(adsConfig, settings, this, movieRepository);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(seriesAdapter);
        observeData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
