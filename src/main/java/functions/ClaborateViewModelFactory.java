package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;

import java.util.Collections;
import java.util.List;

import executor.ArchTaskExecutor;
import media.MediaItem2;
import paging.PageSource;
import results.MovieListResult;
import seasons.SeasonItem;
import streams.StreamGroup;

/**
 * The switch function of the anime screen's episode list (androidx.lifecycle.i1_2.c, switchMap):
 * maps the season number picked in the season spinner to the paged episodes of that season of
 * the anime that the view model holds (mediaItemPageList), in pages of the view model's list
 * config. An unknown season, or no anime yet, gives an empty list. The first page is made off the
 * main thread. kind is the merged functions' case; the season spinners pass 0.
 */
public final class ClaborateViewModelFactory implements Function<String, Object> {
    public final AnimeViewModel viewModel;
    public final int kind;

    public ClaborateViewModelFactory(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(String seasonNumber) {
        List<StreamGroup> episodes = Collections.emptyList();
        MediaItem2 anime = viewModel.mediaItemPageList.getValue();
        if (anime != null && anime.getSeasons() != null) {
            for (SeasonItem season : anime.getSeasons()) {
                if (String.valueOf(season.getSeasonNumber()).equals(seasonNumber) && season.getEpisodes() != null) {
                    episodes = season.getEpisodes();
                }
            }
        }
        final List<StreamGroup> seasonEpisodes = episodes;
        final int pageSize = viewModel.movieListConfig.pageSize;
        PageSource<StreamGroup> source = key -> {
            int from = Math.min((key - 1) * pageSize, seasonEpisodes.size());
            int to = Math.min(from + pageSize, seasonEpisodes.size());
            return new PageSource.Page<>(seasonEpisodes.subList(from, to), to < seasonEpisodes.size() ? key + 1 : null);
        };
        MutableLiveData<MovieListResult<StreamGroup>> list = new MutableLiveData<>();
        ArchTaskExecutor.sIOThreadExecutor.execute(() -> list.postValue(new MovieListResult<>(source, viewModel.movieListConfig,
                ArchTaskExecutor.sIOThreadExecutor, ArchTaskExecutor.sMainThreadExecutor, 1)));
        return list;
    }
}
