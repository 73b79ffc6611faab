/*
 * Shows the favourite-series grid tab in two columns. View models come from the injected factory,
 * scoped to this fragment, and observeData chooses between the login state and the local
 * favoriteStreaming LiveData. observeData runs when the view is created, on every resume and from
 * refreshData, and it always removes both earlier observers first. The login branch hands the data
 * to ObserverDispatcher kind 6 and the local branch to ServerObserver2 kind 1.
 * seriesFavouritesAdapter receives this fragment as its Refreshable and is redrawn in full after
 * each re-observe.
 */
package browse;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callbacks.ObserverDispatcher;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;



import repository.AdsConfig;
import repository.MovieRepository;

import databinding.FavouriteMoviesBinding;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import settings.AdConfigProvider;
import settings.AdSettings;

import utils.AppUtils;
import utils.SpacingItemDecoration;

public class FavouriteSeriesFragment extends Fragment implements Injectable, Refreshable {


    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public FavouriteMoviesBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public SeriesFavouritesAdapter seriesFavouritesAdapter;
    @Inject
    public AdConfigProvider loginSession;
    @Inject
    public AdsConfig seriesRepository;
    @Inject
    public MovieRepository movieRepository;
    public SeriesListAdapter seriesListAdapter;
    public LoginViewModel loginViewModel;
    @Inject
    public AdSettings preferences;


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData() {
        observeData();
        // @SuppressLint silences the lint warning about notifyDataSetChanged; every visible row is
        // rebound.
        seriesFavouritesAdapter.notifyDataSetChanged();
    }


    // Uses the account's list when sync is on and a user is logged in, else the local one.
    public final void observeData() {
        // Removing before observing keeps exactly one observer per source, however often this
        // runs. It needs a live view, since getViewLifecycleOwner throws otherwise.
        loginViewModel.authDetails.removeObservers(getViewLifecycleOwner());
        streamingDetailViewModel.favoriteStreaming.removeObservers(getViewLifecycleOwner());
        if (preferences.getSettings().getSyncFavorites() == 1 && loginSession.getAuthData().getId() != null) {
            loginViewModel.loadAuthDetails();
            loginViewModel.authDetails.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 6));
        } else {
            streamingDetailViewModel.favoriteStreaming.observe(getViewLifecycleOwner(), new ServerObserver2(this, 1));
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

         streamingDetailViewModel = new ViewModelProvider(FavouriteSeriesFragment.this, viewModelFactory)
                .get(StreamingDetailViewModel.class);


         loginViewModel = new ViewModelProvider(FavouriteSeriesFragment.this, viewModelFactory)
                .get(LoginViewModel.class);


        // Both adapters share the injected series repository and settings; only
        // seriesFavouritesAdapter is notified in this class.
        seriesListAdapter = new SeriesListAdapter(seriesRepository,preferences);
        seriesFavouritesAdapter = new SeriesFavouritesAdapter(seriesRepository,preferences,FavouriteSeriesFragment.this,movieRepository);

        observeData();

        // 1 dp of spacing is converted to pixels for the current screen density and shared by both
        // grid columns.
        int spacing = AppUtils.dpToPx(requireActivity(),1);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(2, spacing));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        // binding stays null until onCreateView runs again.
        binding = null;

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        observeData();
        // Notifying right after re-observing redraws the grid with the adapter's current contents.
        seriesFavouritesAdapter.notifyDataSetChanged();
    }



}
