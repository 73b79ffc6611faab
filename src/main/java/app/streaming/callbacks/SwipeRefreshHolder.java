package app.streaming.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;

import java.util.Collections;

import javax.inject.Inject;

import app.ui.MediaGridAdapter;

/**
 * The live TV list by filter: a filter spinner over a pull-to-refresh grid of results, with an
 * empty view and a message with a retry button when a filter finds nothing. Its view model
 * factory is set by app.di.DetailsMembersInjector; the observers and runnables of the tree
 * (ObserverDispatcher 9, MultiTypeObserver, DispatchListener) fill the views through binding.
 */
public class SwipeRefreshHolder extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public Binding binding;
    /** The result grid's adapter; the result observer hands it each page list. */
    public final MediaGridAdapter resultAdapter = new MediaGridAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_streaming_list, container, false));
        resultAdapter.context = requireActivity();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(resultAdapter);
        return binding.root;
    }

    /** Clears the results and hides the no-result message, before a filter runs again. */
    public void reset() {
        resultAdapter.setItems(Collections.emptyList());
        binding.emptyLayout.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.message.setVisibility(View.GONE);
    }

    /** The views of fragment_streaming_list. */
    public static final class Binding {
        public final View root;
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final View contentLayout;
        public final View filterLayout;
        public final SmartMaterialSpinner filterSpinner;
        public final RecyclerView recyclerView;
        public final View emptyLayout;
        public final View progress;
        public final TextView message;
        public final View actionButton;
        public final View emptyView;
        public final View loadingView;

        public Binding(View root) {
            this.root = root;
            swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
            contentLayout = root.findViewById(R.id.content_layout);
            filterLayout = root.findViewById(R.id.filter_layout);
            filterSpinner = root.findViewById(R.id.filter_spinner);
            recyclerView = root.findViewById(R.id.recycler_view);
            emptyLayout = root.findViewById(R.id.empty_layout);
            progress = root.findViewById(R.id.progress);
            message = root.findViewById(R.id.message);
            actionButton = root.findViewById(R.id.action_button);
            emptyView = root.findViewById(R.id.empty_view);
            loadingView = root.findViewById(R.id.loading_view);
        }
    }
}
