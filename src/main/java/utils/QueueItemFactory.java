package utils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the item arrays that the cast queue menus load on the remote player.
 */
public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    /** The queued items in play order with item added last, as one array for a queue load. */
    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = items.get(i);
        }
        queue[items.size()] = item;
        return queue;
    }
}
