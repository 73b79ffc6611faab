package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemMovieBinding;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import repository.AdsConfig;
import repository.MovieRepository;
import settings.AdConfigProvider;
import settings.AdSettings;
import utils.AppUtils;

/**
 * The movies of the favourites tab (MoviesListFragment): a tap on a row fetches the full movie by
 * its id, and MovieDetailsObserver opens MovieDetailsActivity with it. The tab's observer sets
 * items, context and fragment, then refreshes the list.
 */
public final class ListAdapter extends RecyclerView.Adapter<ListAdapter.MoviesViewHolder> {
    public Context context;
    public List<MediaItem2> items;
    /** The tab, asked to reload after a change. */
    public Refreshable fragment;
    public final AdsConfig repository;
    public final AdSettings settingsManager;
    public final MovieRepository movieRepository;
    public final AdConfigProvider loginSession;

    public ListAdapter(AdsConfig repository, AdSettings settingsManager, MovieRepository movieRepository,
            AdConfigProvider loginSession) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.movieRepository = movieRepository;
        this.loginSession = loginSession;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public MoviesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoviesViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MoviesViewHolder holder, int position) {
        MediaItem2 movie = items.get(position);
        holder.binding.movieTitle.setText(movie.getTitle());
        AppUtils.loadImage(context, holder.binding.poster, movie.getPosterPath());
        holder.itemView.setOnClickListener(v -> androidx.activity.f_2.d(repository.api.getMovieDetail(
                Integer.parseInt(movie.getId()), settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()))
                .subscribe(new MovieDetailsObserver(holder)));
    }

    /** A movie row; VIEW_TYPE is its only view type. */
    public final class MoviesViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemMovieBinding binding;
        public final ListAdapter adapter = ListAdapter.this;

        public MoviesViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
