package app.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import config.AdConfig;
import repository.AdsConfig;
import repository.BannerConfig;
import repository.MovieRepository;
import seasons.SeasonItem;
import settings.AdConfigProvider;
import settings.AdSettings;
import utils.AppUtils;

import java.util.List;

/**
 * The featured row of DetailsFragment's home page: one poster and name per featured item.
 * HomeDataObserver fills every field before it notifies, so a row binds with the context that
 * the fragment had when the items came; until then the row is empty.
 */
public final class HomeSeasonsAdapter extends RecyclerView.Adapter<HomeSeasonsAdapter.ItemViewHolder> {
    public List<SeasonItem> items;
    public Context context;
    public AdsConfig adsConfig;
    public AdConfig sessionManager;
    public AdSettings adSettings;
    public AdConfigProvider adConfigProvider;
    public BannerConfig bannerConfig;
    public MovieRepository movieRepository;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SeasonItem item = items.get(position);
        holder.title.setText(item.getName() != null ? item.getName() : item.getTitle());
        AppUtils.loadImage(context, holder.poster, item.getPoster());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One featured item: its poster and name. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster_image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
