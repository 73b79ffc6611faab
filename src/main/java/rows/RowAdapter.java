package rows;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import config.AdConfig;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem2;

import repository.AdsConfig;

import settings.AdConfigProvider;
import settings.AdSettings;

import utils.AppUtils;

/**
 * The search screen's result list (app.listeners.RowFragment): one row per media item found, with
 * its poster and title, which opens the title's details. The list is replaced as a whole by {@link #setData}; callers that set
 * {@link #items} themselves call notifyDataSetChanged.
 */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowHolder> {

    public FragmentActivity activity;
    public AdsConfig mediaRepository;
    public AdsConfig adsConfig;
    public AdSettings settingsManager;
    public AdConfigProvider tokenManager;
    public AdConfig authManager;
    public List items = new ArrayList<>();

    /** Shows the given results with the screen's settings and repositories. */
    public void setData(FragmentActivity activity, AdsConfig mediaRepository, AdsConfig adsConfig, AdSettings settingsManager,
                        AdConfigProvider tokenManager, AdConfig authManager, List<MediaItem2> results) {
        this.activity = activity;
        this.mediaRepository = mediaRepository;
        this.adsConfig = adsConfig;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.authManager = authManager;
        this.items = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        // Only media rows have a poster; any other item shows its text.
        if (item instanceof MediaItem2) {
            MediaItem2 media = (MediaItem2) item;
            holder.title.setText(media.getName() != null ? media.getName() : media.getTitle());
            AppUtils.loadImage(activity, holder.poster, media.getPosterPath());
            // A tap opens the details screen of the title's kind, as a suggestion row does.
            holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, "anime".equals(media.getType()) ? AnimeDetailsActivity.class
                    : "serie".equals(media.getType()) ? SerieDetailsActivity.class : "streaming".equals(media.getType()) ? StreamingetailsActivity.class
                    : MovieDetailsActivity.class).putExtra("movie", media)));
        } else {
            holder.title.setText(String.valueOf(item));
        }
    }

    /** One result row. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView poster;

        public RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.search_title);
            poster = itemView.findViewById(R.id.search_poster);
        }
    }
}
