package com.google.android.gms.cast;

/** Stand-in for Cast's queue item (Cast finds no device): an item and its id in the queue. */
public class MediaQueueItem {

    /** The id a queue item has before a receiver numbers it. */
    public static final int INVALID_ITEM_ID = 0;

    private final int itemId;
    private final MediaInfo media;

    public MediaQueueItem(int itemId) {
        this(itemId, null);
    }

    MediaQueueItem(int itemId, MediaInfo media) {
        this.itemId = itemId;
        this.media = media;
    }

    public int getItemId() {
        return itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    /** Makes a queue item for a media, or a copy of another item; play settings are not kept. */
    public static class Builder {
        private int itemId;
        private final MediaInfo media;

        public Builder(MediaInfo media) {
            this.itemId = INVALID_ITEM_ID;
            this.media = media;
        }

        public Builder(MediaQueueItem item) {
            this.itemId = item.itemId;
            this.media = item.media;
        }

        public Builder clearItemId() {
            itemId = INVALID_ITEM_ID;
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            return this;
        }

        public Builder setPreloadTime(double seconds) {
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(itemId, media);
        }
    }
}
