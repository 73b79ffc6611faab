package app.menus;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.b1_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.cast.ExpandedControlsActivity;

import app.ui.EpisodesAdapter;
import queue.QueueManager;

/**
 * The cast queue menu of an episode row in the latest-episodes list (shown only with a connected
 * cast session): an empty queue is loaded with the episode; otherwise "play now" inserts and plays
 * it, "play next" puts it after the current item (appends when that is the last) and "add to
 * queue" appends it. "Play now" also opens the expanded controls. The same queue rules as the
 * series rows' menu (DispatchingCallback). kind only named which of the merged listeners this was.
 */
public final class AddToQueueListener implements b1_2.a_2 {
    public final int kind;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public AddToQueueListener(int kind, EpisodesAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.kind = kind;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context context = holder.getOuter().context;
        QueueManager queueManager = QueueManager.getInstance(context);
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] queueItems = {queueItem};
        String toastText = null;
        if (queueManager.getCount() == 0) {
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            int currentItemId = queueManager.getCurrentItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int targetIndex = queueManager.getPositionByItemId(currentItemId);
                if (targetIndex == queueManager.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItems, queueManager.items.get(targetIndex + 1).getItemId(), null);
                }
                toastText = context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                toastText = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (toastText != null) {
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
