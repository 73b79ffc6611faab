package cast;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.pelvozo.apkmasr.R;

import queue.QueueManager;
import ui.items.ActionClickListener;

/**
 * The rows of the Cast queue screen: one per item of the app's queue copy, showing the item's
 * title. A row is tagged with its queue item (R.string.queue_tag_item) and its tap goes to
 * ui.items.ActionClickListener kind 4, which hands it to itemViewClickListener's fragment.
 */
public final class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.QueueViewHolder> {

    /** Told of taps on a row's views; it is the queue screen's CallbackDispatcher. */
    public interface OnItemViewClickListener {
    }

    public final QueueManager queueProvider;
    public OnItemViewClickListener itemViewClickListener;

    public QueueListAdapter(QueueManager queueProvider) {
        this.queueProvider = queueProvider;
    }

    @Override
    public int getItemCount() {
        return queueProvider.getCount();
    }

    @Override
    public QueueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setId(R.id.container);
        return new QueueViewHolder(row);
    }

    @Override
    public void onBindViewHolder(QueueViewHolder holder, int position) {
        MediaQueueItem item = queueProvider.queueItems.get(position);
        MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
        holder.title.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE));
        holder.itemView.setTag(R.string.queue_tag_item, item);
        holder.itemView.setOnClickListener(new ActionClickListener(this, 4));
    }

    /** One queued item's row: its title. */
    public static final class QueueViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public QueueViewHolder(TextView itemView) {
            super(itemView);
            this.title = itemView;
        }
    }
}
