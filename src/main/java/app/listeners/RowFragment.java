package app.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.SearchViewModel;

import app.dispatch.MediaDispatcher;
import app.search.SearchResponse;

import config.AdConfig;

import databinding.FragmentSearchBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import logging.AppLogger;

import media.MediaItem2;

import repository.AdsConfig;

import rows.RowAdapter;

import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The search screen. Before a query it shows the server's latest items as suggestions (observed
 * by androidx.lifecycle.p_2 kind 11 into {@link #downloadAdapter}); a query is searched through
 * the API (app.callback.CallbackDispatcher.apply) and its results are shown by
 * app.callbacks.CallbackDispatcher kind 9 in {@link #adapter}. The clear button resets the screen
 * (app.callback.ClickDispatcher kind 7). The query is the text typed into the field: each change
 * that is not empty (app.dispatch.MediaDispatcher's test) is searched, and a newer text drops the
 * answer to an older one.
 */
public class RowFragment extends Fragment implements Injectable {

    /** Read by the query filter before it tests a value; no value of it changes the test. */
    public static int rowCount;

    @Inject
    public AdsConfig adsConfig;
    @Inject
    public AdSettings settingsManager;
    @Inject
    public AdConfig adConfig;
    @Inject
    public AdConfigProvider adConfigProvider;

    /** The same objects under the names that the result list and the suggestion rows read. */
    public AdsConfig mediaRepository;
    public AdSettings adSettings;
    public AdConfig authManager;
    public AdConfigProvider tokenManager;
    /** Handed on to the suggestion rows, which keep it as given. */
    public Object handler;

    public SearchViewModel searchViewModel;
    public FragmentSearchBinding binding;
    public final RowAdapter adapter = new RowAdapter();
    public final DownloadAdapter downloadAdapter = new DownloadAdapter();
    /** The results of the last search that found any. */
    public List<MediaItem2> results;
    /** The texts of the query field, as they change. */
    public final PublishSubject<String> queries = PublishSubject.create();
    public Disposable searches;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);
        mediaRepository = adsConfig;
        adSettings = settingsManager;
        authManager = adConfig;
        tokenManager = adConfigProvider;
        handler = this;
        searchViewModel = new SearchViewModel(adsConfig, settingsManager);
        binding.resultsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.resultsList.setAdapter(adapter);
        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.suggestionsList.setAdapter(downloadAdapter);
        binding.clearButton.setOnClickListener(new app.callback.ClickDispatcher(this, 7));
        searchViewModel.fetchSuggestions();
        searchViewModel.suggestions.observe(getViewLifecycleOwner(), new androidx.lifecycle.p_2(this, 11));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button hides itself (ClickDispatcher kind 7); a typed text shows it.
                if (s.length() > 0) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    binding.loader.setVisibility(View.VISIBLE);
                } else if (binding.clearButton.getVisibility() == View.VISIBLE) {
                    // The query filter drops an empty text, so nothing searches it: deleting the
                    // text leaves the screen as the clear button does, with the suggestions.
                    binding.clearButton.performClick();
                }
                queries.onNext(s.toString());
            }
        });
        // apply and test read no kind here. A text that the test drops searches nothing, yet drops
        // the answer to an older text not yet shown, which would show under an empty field.
        searches = queries.switchMap(query -> new MediaDispatcher(1).test(query) ? ((Observable<SearchResponse>)
                        new app.callback.CallbackDispatcher(this, 0).apply(query)).observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(error -> {
                            AppLogger.tree.log("In onError()%s", error.getMessage());
                            binding.loader.setVisibility(View.GONE);
                            return Observable.<SearchResponse>empty();
                        }) : Observable.<SearchResponse>empty())
                .subscribe(new app.callbacks.CallbackDispatcher(this, 9), error -> AppLogger.tree.log("In onError()%s", error.getMessage()));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searches.dispose();
    }
}
