package app.queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Helpers of the Cast queue. appendItem rebuilds the queue as new items (their old ids cleared, as
 * the device gives ids on load) with one more item at the end, for a queue that has to be loaded
 * again.
 */
public final class QueueItems {

    private QueueItems() {
    }

    public static MediaQueueItem[] appendItem(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        queue[items.size()] = item;
        return queue;
    }
}
