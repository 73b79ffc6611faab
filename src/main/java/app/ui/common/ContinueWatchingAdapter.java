package app.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import media.DownloadItem;
import utils.AppUtils;

import java.util.List;

/**
 * The continue-watching row of DetailsFragment's home page: the watch history (media.DownloadItem
 * entries), one poster and name per item, in the order HomeDataObserver gives them.
 */
public final class ContinueWatchingAdapter extends RecyclerView.Adapter<ContinueWatchingAdapter.HistoryViewHolder> {
    public List<DownloadItem> items;

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stream_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        DownloadItem item = items.get(position);
        holder.title.setText(item.getName() != null ? item.getName() : item.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), holder.poster, item.getPoster());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One watched item: its poster and name. */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.history_poster);
            title = itemView.findViewById(R.id.history_title);
        }
    }
}
