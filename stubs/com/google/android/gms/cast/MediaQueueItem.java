package com.google.android.gms.cast;

/** Stand-in for Cast's queue item (Cast finds no device): an item and its id in the queue. */
public class MediaQueueItem {

    private final int itemId;

    public MediaQueueItem(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
