/*
 * Binds titles, such as the paged list of a "see all" dialog, to grid cells of the movie item
 * layout. setItems stores the list and, for a PagedList, registers a callback so each later page
 * redraws all cells. onBindViewHolder fills one cell from the MediaItem2 at its position: the
 * label background for right-to-left locales, the sub-label, a type-specific title with click and
 * long-press listeners, episode and premium badges, rating and poster. GridViewHolder keeps the
 * inflated binding and a reference back to this adapter, which the listeners reach through it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.List;
import java.util.Locale;

import app.ui.clicks.ClickAction;
import app.ui.listeners.ClickHandler2;
import app.ui.listeners.DispatchClickListener2;
import databinding.ItemMovieBinding;
import media.MediaItem2;
import paging.PagedList;

import utils.AppUtils;

public final class MediaGridAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is called; getItemCount reports zero until then, so no cell is bound
     * before a list arrives.
     */
    public List<MediaItem2> movies;
    /**
     * Not assigned in this class, so it must be set from outside before cells are bound, because
     * onBindViewHolder passes it to image loading.
     */
    public Context context;

    /**
     * Shows the given titles (the paged list of a "see all" dialog) in place of the current ones;
     * the cells are redrawn as each later page of a paged list comes in.
     */
    public final void setItems(List<MediaItem2> items) {
        this.movies = items;
        // Only a paged list reports later pages. A plain list is drawn once, by the notify that
        // follows.
        if (items instanceof PagedList) {
            ((PagedList<MediaItem2>) items).addCallback(this::notifyDataSetChanged);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder hero = ((GridViewHolder) holder);
        // In a right-to-left locale the label gets its mirrored background; in other locales the
        // layout's own background is kept.
        boolean itemRTL = AppUtils.isRtl(Locale.getDefault());
        if (itemRTL) {
            hero.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        final MediaGridAdapter holderRef = MediaGridAdapter.this;
        final MediaItem2 movie = holderRef.movies.get(position);

        boolean itemRTL0 = AppUtils.isRtl(Locale.getDefault());
        if (itemRTL0) {
            hero.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // The sub-label is shown only when present, and made visible again when a recycled cell
        // receives an item that has one.
        if (movie.getSubLabel() != null) {
            hero.binding.subLabel.setText(movie.getSubLabel());
            hero.binding.subLabel.setVisibility(View.VISIBLE);
        } else {
            hero.binding.subLabel.setVisibility(View.GONE);
        }
        String movieType = movie.getType();
        // A null type is treated as an unknown type. Types other than these three leave
        // the cell without click handlers or title.
        hero.binding.episodeBadge.setVisibility(View.GONE);
        switch (movieType == null ? "" : movieType) {
            case "movie":
                // Movies use the copy long-press listener and click action 7; series and anime
                // below use their own listeners with mode 4.
                hero.binding.rootLayout.setOnLongClickListener(new LongClickCopyListener(hero, movie, 1));
                ClickAction action = new ClickAction(7, hero, movie);
                hero.binding.rootLayout.setOnClickListener(action);
                hero.binding.title.setText(movie.getTitle());
                break;
            case "serie":
                hero.binding.title.setText(movie.getTitle());
                hero.binding.rootLayout.setOnLongClickListener(new LongClickCopyListener(hero, movie, 1));
                hero.binding.rootLayout.setOnClickListener(new ClickHandler2(4, hero, movie));
                // The badge is shown only when the flag is 1; it is hidden before the switch.
                if (movie.getNewEpisodeFlag() == 1) {
                    hero.binding.episodeBadge.setVisibility(View.VISIBLE);
                }
                break;
            case "anime":
                hero.binding.title.setText(movie.getTitle());
                hero.binding.rootLayout.setOnLongClickListener(new ItemLongClickListener3(hero, movie, 1));
                hero.binding.rootLayout.setOnClickListener(new DispatchClickListener2(4, hero, movie));
                if (movie.getNewEpisodeFlag() == 1) {
                    hero.binding.episodeBadge.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Only a premium value of exactly 1 shows the badge; any other value hides it.
        if (movie.getPremium() == 1) {
            hero.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            hero.binding.premiumBadge.setVisibility(View.GONE);
        }

        // The rating is halved for the bar, so a rating of 7 fills the bar to 3.5, while the text
        // next to it shows the unhalved value.
        hero.binding.ratingBar.setRating(movie.getRating() / 2.0F);
        String rating = String.valueOf(movie.getRating());
        hero.binding.ratingText.setText(rating);

        AppUtils.loadImage(holderRef.context, hero.binding.poster, movie.getPosterPath());

        hero.binding.label.setText(movie.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new cell gets its own binding, which the holder keeps for every later bind.
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new GridViewHolder(binding);
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        public static final int DEFAULT_FLAG = 0;
        /** The adapter of the row, as the long-press listeners read it. */
        public final MediaGridAdapter outer = MediaGridAdapter.this;

        public GridViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
