package channels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;

import javax.inject.Inject;

import settings.AdSettings;

/**
 * A list of live TV channels: its observer (app.ui.listeners.DetailsObserver kind 3) gives the
 * channels of an answer to the {@link ChannelListAdapter} shown here, then shows the empty view
 * when there are none and hides the progress bar, which shows until then.
 */
public class ChannelsFragment extends Fragment implements Injectable {

    /** Read by the observer so that the class is loaded; the value carries no meaning. */
    public static int launchCount;

    @Inject
    public AdSettings settingsManager;
    public Binding binding;
    public final ChannelListAdapter adapter = new ChannelListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_channels, container, false));
        binding.channelsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.channelsList.setAdapter(adapter);
        return binding.root;
    }

    /** The views of fragment_channels. */
    public static final class Binding {
        public final View root;
        public final RecyclerView channelsList;
        public final View emptyView;
        public final View progressBar;

        public Binding(View root) {
            this.root = root;
            channelsList = root.findViewById(R.id.channels_list);
            emptyView = root.findViewById(R.id.empty_view);
            progressBar = root.findViewById(R.id.progress_bar);
        }
    }
}
