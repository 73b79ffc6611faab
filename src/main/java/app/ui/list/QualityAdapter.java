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
 * An adapter for a RecyclerView that displays a list of available video qualities
 * within a dialog.
 *
 * It lets the user select the desired quality for a download.
 */
public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {

    /**
     * A callback interface to notify the hosting dialog about a user's quality selection.
     */
    public interface QualitySelectListener {
        /**
         * Called when a quality is clicked.
         *
         * @param position The index of the selected quality in the list.
         */
        void onServerSelected(int position);
    }

    /** The list of quality strings to display. */
    public final List<String> qualities;
    /** The listener to notify when a quality is selected. */
    public QualitySelectListener listener;

    /**
     * Constructs a new QualityAdapter.
     * @param qualities The list of quality strings.
     */
    public QualityAdapter(List<String> qualities) {
        // The list is kept by reference, not copied. It must be non-null because getItemCount
        // calls size on it.
        this.qualities = qualities;
    }

    @Override
    public int getItemCount() {
        // The number of rows always equals the number of quality strings, including zero for an
        // empty list.
        return qualities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QualityViewHolder holder, int position) {
        // Labels are shown exactly as given. Listeners receive the row position, so two equal
        // labels still report different positions.
        String quality = qualities.get(position);
        // Set the quality string to the TextView.
        holder.label.setText(quality);
        // Set a click listener to notify the hosting dialog's listener.
        holder.itemView.setOnClickListener(new QualityClickListener(this, position));
    }

    @NonNull
    @Override
    public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new QualityViewHolder(view);
    }

    /**
     * ViewHolder for a single quality item in the RecyclerView.
     */
    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public QualityViewHolder(@NonNull View itemView) {
            super(itemView);
            // This uses the same list_item layout as ServerAdapter, so itemText must exist there
            // or binding fails.
            label = itemView.findViewById(R.id.itemText);
        }
    }
}
