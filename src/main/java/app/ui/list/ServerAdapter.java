package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.List;

/**
 * An adapter for a RecyclerView that displays a list of server selection options.
 * This adapter is responsible for creating the view for each server choice and handling
 * user clicks on these options.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {

    /**
     * A callback interface to notify about a user's server selection.
     */
    public interface ServerSelectListener {
        /**
         * Called when a server is clicked.
         *
         * @param position The index of the selected server in the list.
         */
        void onServerSelected(int position);
    }

    /** The list of servers; one item is shown per entry. */
    public final List<String> servers;
    /** The listener to notify when a server is clicked. */
    public ServerSelectListener listener;

    /**
     * Constructs a new ServerAdapter.
     * @param servers The list of servers to be displayed.
     */
    public ServerAdapter(List<String> servers) {
        // The list is kept by reference, not copied. It must be non-null because getItemCount
        // calls size on it.
        this.servers = servers;
    }

    @Override
    public int getItemCount() {
        // The number of rows always equals the number of servers, including zero for an empty
        // list.
        return servers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        // Labels are one-based and depend only on position. For example, position 0 reads "سيرفر
        // 1" and position 2 reads "سيرفر 3".
        String server = servers.get(position);
        // Label the item by its position in the list.
        holder.label.setText("سيرفر " + (position + 1));
        // Set a click listener on the item view to notify the listener.
        holder.itemView.setOnClickListener(new ServerClickListener(this, position));
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new ServerViewHolder(view);
    }

    /**
     * ViewHolder for a single server item in the RecyclerView.
     */
    public static final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public ServerViewHolder(@NonNull View itemView) {
            super(itemView);
            // ServerAdapter and QualityAdapter share the list_item layout, so that layout must
            // contain itemText or binding fails.
            label = itemView.findViewById(R.id.itemText);
        }
    }
}
