/*
 * Binds titles, such as the paged list of a "see all" dialog, to list cells of the movie item
 * layout. The flow is the same as the grid adapter: setItems stores the list and redraws on each
 * later page of a PagedList, and onBindViewHolder fills a cell by the item's type. It differs in
 * its listeners, and in that each new view holder sets the shared UserSession's enabled flag from
 * the layout flag in AdSettings.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.List;

import paging.PagedList;
import java.util.Locale;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener4;
import databinding.ItemMovieBinding;
import media.MediaItem2;
import settings.AdSettings;
import utils.AppUtils;
import settings.UserSession;

public final class MediaListAdapter extends RecyclerView.Adapter {

    /**
     * Read when each view holder is created, to derive the session flag.
     */
    public final AdSettings settings;
    /**
     * Shared session whose enabled flag every newly created holder overwrites.
     */
    public final UserSession listener;
    public List<MediaItem2> movies;
    public Context context;

    /** Shows the given titles (the paged list of a "see all" dialog) in place of the current ones. */
    public final void setItems(List<MediaItem2> items) {
        this.movies = items;
        if (items instanceof PagedList) {
            ((PagedList<MediaItem2>) items).addCallback(this::notifyDataSetChanged);
        }
        notifyDataSetChanged();
    }

    public MediaListAdapter(AdSettings settings, UserSession listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder hero = ((MediaViewHolder) holder);
        final MediaListAdapter holderRef = MediaListAdapter.this;
        MediaItem2 movie = holderRef.movies.get(position);

        boolean itemRTL = AppUtils.isRtl(Locale.getDefault());
        if (itemRTL) {
            hero.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // A present sub-label is only written here; a missing one hides the view.
        if (movie.getSubLabel() != null) {
            hero.binding.subLabel.setText(movie.getSubLabel());
        } else {
            hero.binding.subLabel.setVisibility(View.GONE);
        }

        String movieType = movie.getType();
        // Comparing through the literal is null-safe: a null or unknown type matches no branch and
        // leaves the cell without title or listeners.
        if ("movie".equals(movieType)) {
            hero.binding.rootLayout.setOnLongClickListener(new LongClickCopyListener(hero, movie, 0));
            ActionClickListener4 action = new ActionClickListener4(6, hero, movie);
            hero.binding.rootLayout.setOnClickListener(action);
            hero.binding.title.setText(movie.getTitle());
        } else if ("serie".equals(movieType)) {
            hero.binding.title.setText(movie.getTitle());
            // Series and anime both use the toast long-press listener, with modes 0 and 1; movies
            // use the copy listener with mode 0.
            hero.binding.rootLayout.setOnLongClickListener(new LongClickToastListener(hero, movie, 0));
            hero.binding.rootLayout.setOnClickListener(new ActionClickListener(3, hero, movie));
            if (movie.getNewEpisodeFlag() == 1) {
                hero.binding.episodeBadge.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(movieType)) {
            hero.binding.title.setText(movie.getTitle());
            hero.binding.rootLayout.setOnLongClickListener(new LongClickToastListener(hero, movie, 1));
            hero.binding.rootLayout.setOnClickListener(new AdmOptionListener(3, hero, movie));
            if (movie.getNewEpisodeFlag() == 1) {
                hero.binding.episodeBadge.setVisibility(View.VISIBLE);
            }
        }

        if (movie.getPremium() == 1) {
            hero.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            hero.binding.premiumBadge.setVisibility(View.GONE);
        }

        // Halved for the bar: a rating of 8 fills it to 4, while the text shows the unhalved
        // value.
        hero.binding.ratingBar.setRating(movie.getRating() / 2.0F);
        String rating = String.valueOf(movie.getRating());
        hero.binding.ratingText.setText(rating);

        AppUtils.loadImage(holderRef.context, hero.binding.poster, movie.getPosterPath());

        hero.binding.label.setText(movie.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        public static final int DEFAULT_FLAG = 0;
        /** The adapter of the row, as the long-press listeners read it. */
        public final MediaListAdapter outer = MediaListAdapter.this;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs once per created holder, not per bind. Each time RecyclerView inflates a new
            // cell, the session flag is recomputed from the current settings: true only when the
            // layout flag is 1, false otherwise.
            UserSession listener = MediaListAdapter.this.listener;
            binding.refreshBindings();
            listener.enabled.set(settings.getSettings().getLayoutFlag() == 1);
        }

        /** The same adapter, under the accessor the serie row's long-press toast calls. */
        public MediaListAdapter getOuter() {
            return outer;
        }
    }
}
