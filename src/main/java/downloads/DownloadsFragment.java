package downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import app.callbacks.CallbackDispatcher;
import dialog.BaseAlertDialog;
import engine.DownloadEngine;
import entities.DownloadInfo;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The bottom navigation's downloads tab: the downloads of the download manager, each with its
 * name, progress and state. A long press, or Delete in the row's menu, asks whether to delete it (and its file); the answer comes back
 * through the alert dialogs' events (CallbackDispatcher kind 4), which deletes it with the engine.
 */
public class DownloadsFragment extends Fragment implements app.ui.dialogs.DownloadManager.DownloadListener {

    public DownloadsViewModel viewModel;
    /** The delete question while it is shown, and the download it asks about. */
    public DialogFragment deleteDialog;
    public DownloadInfo selectedDownload;
    private final List<DownloadInfo> items = new ArrayList<>();
    private Disposable events;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_downloads, container, false);
        viewModel = new DownloadsViewModel(DownloadEngine.getInstance(requireContext()), AppDatabase.getInstance(requireContext()));
        RecyclerView list = root.findViewById(R.id.downloads_list);
        TextView empty = root.findViewById(R.id.downloads_empty);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        RowsAdapter adapter = new RowsAdapter();
        list.setAdapter(adapter);
        viewModel.downloads.observe(getViewLifecycleOwner(), downloads -> {
            items.clear();
            if (downloads != null) {
                items.addAll(downloads);
            }
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        events = BaseAlertDialog.events.subscribe(new CallbackDispatcher(this, 4)::accept);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        events.dispose();
    }

    /** A row menu's pick: delete asks as a long press does; share sends the download's link. */
    @Override
    public void onMenuAction(int itemId, app.ui.dialogs.DownloadEntry entry) {
        if (itemId == R.id.delete_download_menu) {
            askDelete(entry.info);
        } else if (itemId == R.id.share_download_menu) {
            startActivity(android.content.Intent.createChooser(new android.content.Intent(android.content.Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, entry.info.url), getString(R.string.download_share)));
        }
    }

    /** Asks whether to delete a download, under the tag the dialog events are matched by. */
    void askDelete(DownloadInfo info) {
        selectedDownload = info;
        BaseAlertDialog dialog = BaseAlertDialog.newInstance(getString(R.string.downloads_title), getString(R.string.delete_download),
                R.layout.dialog_delete_download, getString(R.string.ok), getString(R.string.cancel), true);
        deleteDialog = dialog;
        dialog.show(getChildFragmentManager(), "delete_download_dialog");
    }

    /**
     * The state that a download's status code tells: the engine keeps the download manager's
     * HTTP-like codes (190 pending, 192 running, 194 and 195 waiting, 200 finished, 490 stopped),
     * and any other code is a failure, shown with it (the server's answer or 495, no connection).
     */
    String stateOf(int statusCode) {
        switch (statusCode) {
            case 190:
                return getString(R.string.download_state_pending);
            case DownloadEngine.STATUS_RUNNING:
                return getString(R.string.download_state_running);
            case 194:
            case 195:
                return getString(R.string.download_state_waiting);
            case DownloadEngine.STATUS_SUCCESS:
                return getString(R.string.download_state_finished);
            case DownloadEngine.STATUS_STOPPED:
                return getString(R.string.download_state_stopped);
            default:
                return getString(R.string.download_state_failed, statusCode);
        }
    }

    /** One row per download: its name and its state. */
    final class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_row, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DownloadInfo info = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(info.fileName != null ? info.fileName : info.url);
            // The share of the file written so far (once its size is known), then the state.
            String progress = info.totalBytes > 0 ? 100 * info.downloadedBytes / info.totalBytes + "% " : "";
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(progress + stateOf(info.statusCode));
            holder.itemView.setOnLongClickListener(view -> {
                askDelete(info);
                return true;
            });
            // The row's menu (app.ui.listeners.ClickDispatcher kind 2): its pick comes to onMenuAction,
            // with the row's entry as app.dispatch.ConfigDispatcher maps a record to one.
            holder.itemView.findViewById(R.id.download_menu).setOnClickListener(new app.ui.listeners.ClickDispatcher(2, DownloadsFragment.this,
                    new app.dispatch.ConfigDispatcher(0).apply(new model.DownloadRecord(info))));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
