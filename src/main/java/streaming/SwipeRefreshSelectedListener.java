package streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.pelvozo.apkmasr.ui.viewmodels.StreamingGenresViewModel;

import java.util.List;

import app.streaming.callbacks.StreamingCallbacks;
import app.streaming.callbacks.SwipeRefreshHolder;
import app.ui.common.MultiTypeObserver;
import genres.GenreItem;
import media.MediaItem2;
import paging.PageSource;

/**
 * The filter picked in the live TV list's spinner (app.ui.callbacks.ObserverDispatcher case 9):
 * the list is cleared, then the channels of the picked genre, one page from the server, fill the
 * grid through MultiTypeObserver's default case, which names the filter when none is found.
 */
public final class SwipeRefreshSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SwipeRefreshHolder holder;

    public SwipeRefreshSelectedListener(SwipeRefreshHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenreItem genre = (GenreItem) parent.getItemAtPosition(position);
        holder.reset();
        StreamingGenresViewModel viewModel = new ViewModelProvider(holder, holder.viewModelFactory).get(StreamingGenresViewModel.class);
        // The server answers a genre's channels in one list, so the source has a single page.
        PageSource<MediaItem2> source = key -> {
            List<MediaItem2> items = viewModel.apiService.getStreamingByGenre(genre.getId(),
                    viewModel.settingsManager.getSettings().getApiKey()).blockingFirst().getItems();
            return new PageSource.Page<>(items, null);
        };
        viewModel.load(source).observe(holder.getViewLifecycleOwner(),
                new MultiTypeObserver(2, new StreamingCallbacks(holder), genre.getName()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
