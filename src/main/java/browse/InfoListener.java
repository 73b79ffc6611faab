package browse;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import clicks.ActionClickListener;
import media.DetailsHeader;
import repository.MovieRepository;

/**
 * Rows of serie heads (DetailsHeader: the title of a serie kept while its seasons load). A tap
 * fetches the serie by its id (clicks.ActionClickListener kind 7) and {@link InfoLoader} opens its
 * details screen.
 */
public final class InfoListener extends RecyclerView.Adapter<InfoListener.InfoTask> {

    public final Context context;
    public final MovieRepository repository;
    public List<DetailsHeader> items;

    public InfoListener(Context context, MovieRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public InfoTask onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoTask(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(InfoTask holder, int position) {
        DetailsHeader header = items.get(position);
        holder.title.setText(header.getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener(7, holder, header));
    }

    /** One serie head's row: its title. */
    public final class InfoTask extends RecyclerView.ViewHolder {
        public final InfoListener outer = InfoListener.this;
        public final TextView title;

        public InfoTask(TextView itemView) {
            super(itemView);
            this.title = itemView;
        }
    }
}
