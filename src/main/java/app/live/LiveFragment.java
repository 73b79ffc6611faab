package app.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import app.di.AppComponent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * The bottom navigation's live tab: the live channels the API lists under "streaming" (asked with
 * the settings' access key), one row each; a tap opens the channel's details screen. A failed
 * request leaves the list empty.
 */
public class LiveFragment extends Fragment {

    private final List<MediaItem2> channels = new ArrayList<>();
    private Disposable request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live, container, false);
        RecyclerView list = root.findViewById(R.id.live_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ChannelsAdapter adapter = new ChannelsAdapter();
        list.setAdapter(adapter);
        AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).component;
        request = component.apiService.get().getStreaming(component.adSettings.get().getSettings().accessKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    channels.clear();
                    channels.addAll(answer.getStreaming());
                    adapter.notifyDataSetChanged();
                }, error -> {
                });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        request.dispose();
    }

    /** One row per channel: its title; a tap opens its details. */
    final class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MediaItem2 channel = channels.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(channel.getTitle());
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(view.getContext(), StreamingetailsActivity.class);
                intent.putExtra("movie", channel);
                view.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }
}
