package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import ads.LiveTvAdapter;
import streaming.StreamingList;

/**
 * Shows the live channels in the player's live-TV panel once the view model has them: a new
 * channel adapter (kept in subtitleHelper, as the genre spinner's list keeps it) on a horizontal
 * list. The kind is the shrunk observer's case; 0 is the only one.
 */
public final class StreamingListObserver implements Observer<StreamingList> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public StreamingListObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(StreamingList list) {
        player.subtitleHelper = new LiveTvAdapter(player, player.self, player.preferences, player.settingsManager, player.dialogHelper);
        player.subtitleHelper.submitList(list.getStreaming());
        player.binding.subtitlesList.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.subtitlesList.setAdapter(player.subtitleHelper);
    }
}
