package browse;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.pelvozo.apkmasr.R;

import databinding.ItemMovieBinding;
import genres.GenreItem;
import handlers.ItemHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import repository.AdsConfig;
import repository.MovieRepository;
import settings.AdConfigProvider;
import settings.AdSettings;
import utils.AppUtils;

/**
 * The movies of the favourites tab (MoviesListFragment): a tap on a row fetches the full movie by
 * its id, and MovieDetailsObserver opens MovieDetailsActivity with it; on the account's list a
 * row's remove button takes it off the account's favourites. The tab's observer sets
 * items, context and fragment, then refreshes the list. The genres grid (ListFragment, through
 * androidx.lifecycle.p_2 kind 5) fills it with genres instead: a genre row shows the name and a
 * tap hands the genre to its item handler.
 */
public final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /** Movies, or the genres of the genres grid. */
    public List items;
    /** The activity that the movies tab's observer hands over. */
    public Context activity;
    /** The genres grid's media repository and tap handler. */
    public AdsConfig adsConfig;
    public ItemHandler itemHandler;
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GenreViewHolder.VIEW_TYPE) {
            return new GenreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
        }
        return new MoviesViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof GenreItem ? GenreViewHolder.VIEW_TYPE : MoviesViewHolder.VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GenreViewHolder) {
            GenreItem genre = (GenreItem) items.get(position);
            ((GenreViewHolder) viewHolder).name.setText(genre.getName());
            viewHolder.itemView.setOnClickListener(v -> itemHandler.onItemClick(genre));
            return;
        }
        MoviesViewHolder holder = (MoviesViewHolder) viewHolder;
        MediaItem2 movie = (MediaItem2) items.get(position);
        holder.binding.movieTitle.setText(movie.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, movie.getPosterPath());
        holder.itemView.setOnClickListener(v -> androidx.activity.f_2.d(repository.api.getMovieDetail(
                Integer.parseInt(movie.getId()), settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()))
                .subscribe(new MovieDetailsObserver(holder)));
        // The account's list (favourites synced and a user signed in, as the tab decides): the
        // row's remove button asks first.
        boolean account = settingsManager.getSettings().getSyncFavorites() == 1 && loginSession.getAuthData().getId() != null;
        holder.binding.actionButton.setVisibility(account ? View.VISIBLE : View.GONE);
        holder.binding.actionButton.setOnClickListener(v -> confirmRemoval(holder, movie));
    }

    /**
     * The removal dialog of a movie row: its delete takes the movie off the account's favourites
     * (SuccessObserver says so) and reloads the tab; its cancel and close are DialogCloseListener 7.
     */
    final void confirmRemoval(MoviesViewHolder holder, MediaItem2 movie) {
        Dialog dialog = new Dialog(holder.itemView.getContext());
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(v -> {
            repository.api.removeFromWatchlist(movie.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(removed -> fragment.refreshData()).subscribe(new SuccessObserver(holder));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new app.ui.common.DialogCloseListener(dialog, 7));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.common.DialogCloseListener(dialog, 7));
        dialog.show();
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

    /** A genre row of the genres grid: its name. */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 1;
        public final TextView name;

        public GenreViewHolder(android.view.View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.genre_name);
        }
    }
}
