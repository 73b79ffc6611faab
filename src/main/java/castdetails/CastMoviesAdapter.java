package castdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.credits.CastMember;

/**
 * The row of titles on a cast member's screen: one line per title the person plays in, as the
 * person's credits name it. {@link CastMoviesObserver} hands it each list that arrives.
 */
public final class CastMoviesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CastDetailsActivity activity;
    public List<CastMember> items = new ArrayList<>();

    public CastMoviesAdapter(CastDetailsActivity activity) {
        this.activity = activity;
    }

    /** Shows this list in place of the last one; null counts as empty. */
    public void setItems(List<CastMember> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getName());
    }
}
