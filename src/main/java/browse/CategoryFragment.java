package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.DownloadAdapter;
import app.ui.callbacks.ObserverDispatcher;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;

import config.AdConfig;

import databinding.FragmentCategoryBinding;

import disposables.CompositeDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import lists.ContentListResponse;

import logging.AppLogger;

import repository.AdsConfig;

import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The movies of one category: the server's categories fill the spinner
 * (app.ui.callbacks.ObserverDispatcher kind 4), and the category picked there
 * ({@link CategorySelectedListener}) fills the grid with its movies. The filter button opens the
 * spinner (app.ui.callbacks.ClickDispatcher kind 1).
 */
public class CategoryFragment extends Fragment implements Injectable {

    @Inject
    public AdsConfig adsConfig;
    @Inject
    public AdSettings settingsManager;
    @Inject
    public AdConfig authManager;
    @Inject
    public AdConfigProvider tokenManager;

    public FragmentCategoryBinding binding;
    public final MutableLiveData<ContentListResponse> categories = new MutableLiveData<>();
    public final DownloadAdapter adapter = new DownloadAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false, null);
        // Three columns of posters.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        categories.observe(getViewLifecycleOwner(), categoriesObserver());
        disposables.add(adsConfig.getGenres()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories::setValue, error -> AppLogger.tree.log("In onError()%s", error.getMessage())));
        return binding.getRoot();
    }

    /** What shows the categories once they arrive. */
    protected androidx.lifecycle.Observer categoriesObserver() {
        return new ObserverDispatcher(this, 4);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
