/*
 * Shows the favourite-movies grid tab, choosing in observeData between the login state
 * (EventObserver kind 5) and the local favoriteMovies LiveData (MoviesListObserver kind 4). The
 * list view model is scoped to the activity, so other fragments of the same activity that ask for
 * MoviesListViewModel get the same instance, while the login view model belongs to this fragment.
 * observeData runs on view creation, on each resume and from refreshData; no adapter is notified
 * afterwards.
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

import app.ui.listeners.EventObserver;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel;

import common.MoviesListObserver;

import repository.AdsConfig;
import repository.MovieRepository;

import databinding.FavouriteMoviesBinding;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import settings.AdConfigProvider;
import settings.AdSettings;

import utils.AppUtils;
import utils.SpacingItemDecoration;

public class MoviesListFragment extends Fragment implements Injectable, Refreshable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public FavouriteMoviesBinding binding;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;
    public ListAdapter moviesAdapter;
    @Inject
    public AdSettings preferences;
    @Inject
    public AdConfigProvider loginSession;
    @Inject
    public AdsConfig favouriteRepository;
    @Inject
    public MovieRepository movieRepository;



    @Override
    public void refreshData() {
        observeData();
    }

    // Uses the account's list when sync is on and a user is logged in, else the local one.
    public final void observeData() {
        // Clearing both observers first means repeated calls replace subscriptions instead of
        // adding more; this must run only while a view exists.
        loginViewModel.authDetails.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.favoriteMovies.removeObservers(getViewLifecycleOwner());
        if (preferences.getSettings().getSyncFavorites() == 1 && loginSession.getAuthData().getId() != null) {
            loginViewModel.loadAuthDetails();
            loginViewModel.authDetails.observe(getViewLifecycleOwner(), new EventObserver(this, 5));
        } else {
            moviesListViewModel.favoriteMovies.observe(getViewLifecycleOwner(), new MoviesListObserver(this, 4));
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

        // Using requireActivity() as the owner shares this view model across the activity, and it
        // throws if the fragment is not attached.
        moviesListViewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MoviesListViewModel.class);

        loginViewModel = new ViewModelProvider(MoviesListFragment.this, viewModelFactory)
                .get(LoginViewModel.class);

        moviesAdapter = new ListAdapter(favouriteRepository, preferences, movieRepository, loginSession);

        observeData();


        // 0 dp converts to 0 px, so grid items have no spacing.
        int spacing = AppUtils.dpToPx(requireActivity(),0);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, spacing));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-observing on every resume re-evaluates the sync setting and login, so a change to
        // either made while the tab was hidden is picked up.
        observeData();
    }

}
