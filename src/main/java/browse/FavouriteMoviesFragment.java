/*
 * Shows the favourite-anime grid tab. View models for the list and for the login state come from
 * the injected factory, scoped to this fragment, and observeData picks which LiveData feeds the
 * screen. observeData runs on view creation, on every resume and on refreshData, and it clears its
 * earlier observers first, so repeated calls never stack observers. A MovieFavouritesAdapter is
 * created with the fragment as its Refreshable and is notified after each re-observe, while the
 * local branch builds a new AnimeFavouritesAdapter for ChangeObserver kind 3 on every call.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.listeners.ChangeObserver;
import app.ui.listeners.UiChangeObserver;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel;

import repository.BannerConfig;
import repository.MovieRepository;

import databinding.FavouriteMoviesBinding;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import settings.AdConfigProvider;
import settings.AdSettings;

import utils.AppUtils;
import utils.SpacingItemDecoration;

public class FavouriteMoviesFragment extends Fragment implements Injectable, Refreshable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public FavouriteMoviesBinding binding;
    public MoviesListViewModel moviesListViewModel;
    public MovieFavouritesAdapter moviesAdapter;
    @Inject
    public AdSettings preferences;
    @Inject
    public AdConfigProvider loginSession;
    @Inject
    public BannerConfig favouriteRepository;
    @Inject
    public MovieRepository movieRepository;
    public static final int INITIAL_INDEX = 0;
    public LoginViewModel loginViewModel;


    @Override
    public void refreshData() {
        observeData();
        moviesAdapter.notifyDataSetChanged();
    }


    // Uses the account's list when sync is on and a user is logged in, else the local one.
    public final void observeData() {
        // Both sources are unsubscribed first; without this, every resume would add another
        // observer and each change would be delivered several times. getViewLifecycleOwner throws
        // if it is called while no view exists.
        loginViewModel.authDetails.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.favoriteAnimes.removeObservers(getViewLifecycleOwner());
        if (preferences.getSettings().getSyncFavorites() == 1 && loginSession.getAuthData().getId() != null) {
            loginViewModel.loadAuthDetails();
            loginViewModel.authDetails.observe(getViewLifecycleOwner(), new UiChangeObserver(this, 5));
        } else {
            AnimeFavouritesAdapter animeAdapter = new AnimeFavouritesAdapter(favouriteRepository);
            moviesListViewModel.favoriteAnimes.observe(getViewLifecycleOwner(), new ChangeObserver(3, this, animeAdapter));
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Scoped to this fragment, so this tab gets its own view-model instance rather than one
        // shared through the activity.
        moviesListViewModel = new ViewModelProvider(FavouriteMoviesFragment.this, viewModelFactory)
                .get(MoviesListViewModel.class);

        loginViewModel = new ViewModelProvider(FavouriteMoviesFragment.this, viewModelFactory)
                .get(LoginViewModel.class);



            // This adapter must exist before observeData runs, because onResume and refreshData
            // notify it right after re-observing.
            moviesAdapter = new MovieFavouritesAdapter(favouriteRepository, movieRepository, FavouriteMoviesFragment.this);


        observeData();

        // INITIAL_INDEX is 0, so the grid gets 0 px of spacing between its three columns.
        int spacing = AppUtils.dpToPx(requireActivity(), INITIAL_INDEX);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, spacing));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is null from here until the next onCreateView, so nothing may touch it in
        // between.
        binding.recyclerView.setAdapter(null);
        binding = null;

    }


    @Override
    public void onResume() {
        super.onResume();
        observeData();
        moviesAdapter.notifyDataSetChanged();
    }


}
