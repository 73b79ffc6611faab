package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.p_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.DownloadAdapter;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;

import config.AdConfig;

import databinding.FragmentCategoryBinding;

import disposables.CompositeDisposable;

import genres.GenreItem;

import handlers.ItemHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import lists.ContentListResponse;

import logging.AppLogger;

import repository.AdsConfig;
import repository.MovieRepository;

import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The genres grid: the server's genres (shown by androidx.lifecycle.p_2 kind 5 in
 * {@link #adapter}); a tapped genre ({@link #onItemClick}) replaces the grid with its movies.
 */
public class ListFragment extends Fragment implements Injectable, ItemHandler {

    /** Read before the genres are shown; no value of it changes what is shown. */
    public static int classInit;

    @Inject
    public AdsConfig adsConfig;
    @Inject
    public AdSettings settingsManager;
    @Inject
    public AdConfig authManager;
    @Inject
    public AdConfigProvider tokenManager;
    /** Set by app.di.ProfileMembersInjector with the graph's view model factory and account repository. */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MovieRepository profileRepository;

    public FragmentCategoryBinding binding;
    public final ListAdapter adapter = new ListAdapter(null, null, null, null);
    public final ItemHandler itemHandler = this;
    public final MutableLiveData<ContentListResponse> genres = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false, null);
        binding.categorySpinner.setVisibility(View.GONE);
        genres.observe(getViewLifecycleOwner(), new p_2(this, 5));
        disposables.add(adsConfig.getGenres()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::setValue, error -> AppLogger.tree.log("In onError()%s", error.getMessage())));
        return binding.getRoot();
    }

    @Override
    public void onItemClick(GenreItem genre) {
        DownloadAdapter movies = new DownloadAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(movies);
        disposables.add(adsConfig.apiService.getMoviesByGenre(genre.getId(), settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> movies.setup(requireActivity(), this, adsConfig, authManager, settingsManager, tokenManager, page.getItems()),
                        error -> AppLogger.tree.log("In onError()%s", error.getMessage())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
