package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

/**
 * Stand-in for Cast's remote media client (Cast finds no device): no session hands one out, and
 * its queue calls have no receiver to reach, so they do nothing.
 */
public class RemoteMediaClient {

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueJumpToItem(int itemId, JSONObject customData) {
    }

    public void queueRemoveItems(int[] itemIds, JSONObject customData) {
    }

    public void togglePlayback() {
    }

    /** The queue item playing on the device; none plays here. */
    public com.google.android.gms.cast.MediaQueueItem getCurrentItem() {
        return null;
    }
}
