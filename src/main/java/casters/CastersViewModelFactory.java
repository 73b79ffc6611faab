package casters;

import androidx.arch.core.util.Function;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.ui.viewmodels.CastersViewModel;

import java.util.Collections;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import app.credits.CastMember;
import executor.ArchTaskExecutor;
import paging.PageSource;
import results.MovieListResult;
import settings.AdSettings;

/**
 * The switch function of the casters' paged list (androidx.lifecycle.i1_2.c, switchMap): maps a
 * role to the paged casters of that role, as the API server pages them under casters/{role}. The
 * first page is loaded off the main thread; an empty page ends the list. kind is the merged
 * functions' case; the home page's casters dialog passes 1.
 */
public final class CastersViewModelFactory implements Function<String, Object> {
    public final CastersViewModel viewModel;
    public final int kind;

    public CastersViewModelFactory(CastersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(String role) {
        EasyPlexApp app = (EasyPlexApp) EasyPlexApp.context.getApplicationContext();
        ApiService api = viewModel.adsConfig.api;
        AdSettings settings = app.component.adSettings.get();
        PageSource<CastMember> source = key -> {
            List<CastMember> items = api.getCastersPage(role, settings.getSettings().getApiKey(), key).blockingFirst().getCast();
            if (items == null) {
                items = Collections.emptyList();
            }
            return new PageSource.Page<>(items, items.isEmpty() ? null : key + 1);
        };
        MutableLiveData<MovieListResult<CastMember>> list = new MutableLiveData<>();
        ArchTaskExecutor.sIOThreadExecutor.execute(() -> list.postValue(new MovieListResult<>(source, viewModel.config,
                ArchTaskExecutor.sIOThreadExecutor, ArchTaskExecutor.sMainThreadExecutor, 1)));
        return list;
    }
}
