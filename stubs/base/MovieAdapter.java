package base;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.paging's PagedListAdapter (not served) under the name the player's list
 * adapters extend: it shows the items of the list last submitted. A new list replaces the old
 * one whole; the item callback is kept but no difference is computed.
 */
public abstract class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final DiffUtil.ItemCallback diffCallback;
    private List<?> items = new ArrayList<>();

    protected MovieAdapter(DiffUtil.ItemCallback diffCallback) {
        this.diffCallback = diffCallback;
    }

    /** Shows the given items (a paged list or any list); null empties the adapter. */
    public void submitList(List<?> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** The item at position, or null if the list holds no item there yet. */
    protected Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
