package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import databinding.FragmentCategoryBinding;

import media.MediaItem2;

import results.MovieListResult;

/**
 * A paged list of search results: each page list that its observer receives
 * (androidx.lifecycle.p_2 kind 6) replaces the one shown by {@link #controller}'s adapter.
 */
public class SearchFragment extends Fragment {

    public final Controller controller = new Controller();
    public FragmentCategoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false, null);
        binding.categorySpinner.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(controller.adapter);
        return binding.getRoot();
    }

    /** What drives the list: its adapter. */
    public static final class Controller {
        public final ResultsAdapter adapter = new ResultsAdapter();
    }

    /** The rows of the results: one title per item of the current page list. */
    public static final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public MovieListResult items;

        /** Shows this page list in place of the last one. */
        public void submitItems(MovieListResult list) {
            items = list;
            notifyDataSetChanged();
        }

        /** The same, under the name the source tabs' observers call. */
        public void submitList(MovieListResult list) {
            submitItems(list);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            ((TextView) holder.itemView).setText(item instanceof MediaItem2 ? ((MediaItem2) item).getTitle() : String.valueOf(item));
        }
    }
}
