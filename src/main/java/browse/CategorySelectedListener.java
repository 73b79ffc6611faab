package browse;

import android.view.View;
import android.widget.AdapterView;

import genres.GenreItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.AppLogger;

/**
 * The category picked in a {@link CategoryFragment}'s spinner: the first page of its movies fills
 * the fragment's grid; with none, the empty view shows.
 */
public class CategorySelectedListener implements AdapterView.OnItemSelectedListener {

    public final CategoryFragment fragment;

    public CategorySelectedListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenreItem genre = (GenreItem) parent.getItemAtPosition(position);
        fragment.disposables.add(fragment.adsConfig.apiService
                .getMoviesByGenre(genre.getId(), fragment.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    fragment.adapter.setup(fragment.requireActivity(), fragment, fragment.adsConfig, fragment.authManager,
                            fragment.settingsManager, fragment.tokenManager, page.getItems());
                    fragment.binding.emptyView.setVisibility(page.getItems().isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> AppLogger.tree.log("In onError()%s", error.getMessage())));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
