package cast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.callbacks.CallbackDispatcher;
import queue.QueueManager;

/**
 * The Cast queue screen: the app's queue copy (queueProvider) in a list; a tapped row plays on,
 * jumps to or removes from the device's queue (ui.items.ActionClickListener kind 4). With no Cast
 * device connected the remote client is null and taps do nothing.
 */
public class QueueListFragment extends Fragment {

    public QueueManager queueProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        queueProvider = QueueManager.getInstance(requireContext());
        QueueListAdapter adapter = new QueueListAdapter(queueProvider);
        // Kind 0 is not read: the row taps only take the dispatcher's target, this screen.
        adapter.itemViewClickListener = new CallbackDispatcher(this, 0);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    /** The remote client of the current Cast session, or null without a connected device. */
    public RemoteMediaClient getRemoteMediaClient() {
        return queueProvider.getRemoteMediaClient();
    }
}
