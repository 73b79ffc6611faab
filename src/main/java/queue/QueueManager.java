package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the Cast queue: the items sent to the connected device, in play order, and
 * the remote client of the current Cast session. One instance serves the app. With no device
 * connected the client is null and the queue stays empty and detached, so the screens start a
 * new queue rather than append to one.
 */
public final class QueueManager {
    private static QueueManager instance;

    public final Context context;
    /** The queued items, in play order (the same list under both names the screens read). */
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = new CopyOnWriteArrayList<>();
    public final List<MediaQueueItem> items = queueItems;
    /** True while the queue is not the one playing on the device: a new pick loads a new queue. */
    public boolean detached = true;
    public boolean detachedQueue = true;
    public boolean needsReload = true;
    /** True while the queue plays in shuffled order. */
    public boolean shuffle;

    private QueueManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new QueueManager(context);
        }
        return instance;
    }

    public int getCount() {
        return queueItems.size();
    }

    /** The position of the item with the given id, or -1 when it is not queued. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    /** The id of the item playing on the device, or 0 (no item) without one. */
    public int getCurrentItemId() {
        RemoteMediaClient client = getRemoteMediaClient();
        return client == null || client.getCurrentItem() == null ? 0 : client.getCurrentItem().getItemId();
    }

    /** The remote client of the current Cast session, or null with no device connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session == null ? null : session.getRemoteMediaClient();
    }
}
