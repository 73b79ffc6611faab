/*
 * Holds three constructor arguments in one object that can act as a callback for four interfaces:
 * a menu-item click, two library callbacks and a Play Services Continuation. Each method casts the
 * same three fields to the types its own role needs. An instance therefore works only in the role
 * whose types were passed in, and any other call throws ClassCastException. The menu handler turns
 * a MediaInfo into a Cast queue action through QueueManager. The continuation decides whether a
 * fetched Remote Config container is written to the cache.
 */
package app.stream;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.b1_2;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.cast.ExpandedControlsActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import queue.QueueManager;
import app.continuation.IndexedContinuation;
import utils.QueueItemFactory;
import app.tasks.ConfigCacheLoader;

@SuppressWarnings({"unchecked"})
public final class BoundCallback
        implements b1_2.a_2, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, Continuation {
    // The type depends on the role: DownloadCodesDeepAlt for menu clicks and FirebaseRemoteConfig
    // for then.
    public final Object firstArg;
    // MediaInfo for menu clicks; the first container task for then.
    public final Object secondArg;
    // RemoteMediaClient for menu clicks; the second container task for then.
    public final Object thirdArg;

    public BoundCallback( Object obj,  Object obj2,  Object obj3) {
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void invoke(Object object) {
        // Casts the three fields and the event object to the types that a_2.l takes, then passes
        // them on.
        com.applovin.exoplayer2.a.a_2.l((com.applovin.exoplayer2.a.b_2.a_2)this.firstArg,
                (com.applovin.exoplayer2.v_2)this.secondArg,
                (com.applovin.exoplayer2.c.h_2)this.thirdArg,
                (com.applovin.exoplayer2.a.b_2)object);
    }

    @Override
    public final void onActivityCreated( Activity activity) {
        // Passes the three fields and the created activity, cast to
        // MaxDebuggerWaterfallKeywordsActivity, to c_2.b.
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2)this.firstArg,
                (com.applovin.impl.mediation.debugger.ui.d.a_2)this.secondArg,
                (com.applovin.impl.sdk.o_2)this.thirdArg,
                (MaxDebuggerWaterfallKeywordsActivity)activity);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadCodesDeepAlt downloadCodesDeep =
                (DownloadCodesDeepAlt)this.firstArg;
         MediaInfo mediaInfo =
                (MediaInfo)this.secondArg;
         RemoteMediaClient remoteMediaClient =
                (RemoteMediaClient)this.thirdArg;
        DownloadCodes.DownloadCodesNested downloadClicked = downloadCodesDeep.task;
        QueueManager queueManager = QueueManager.getInstance(downloadClicked.activity.context);
        // Autoplay is on and the preload time is 2 seconds, so the receiver may start buffering
        // the item shortly before the previous one ends.
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] queue = {item};
        String message = null;
        // When a reload is pending and items exist, only play-now and add-to-queue are accepted.
        // Both reload the whole queue from appendToQueue with start index getCount() and repeat
        // mode 0; for example, 3 queued items give start index 3. Any other menu item returns
        // false and makes no Cast call.
        if (queueManager.needsReload && queueManager.getCount() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)
                remoteMediaClient.queueLoad(QueueItemFactory.appendToQueue(queueManager.items, item), queueManager.getCount(), 0, null);
            else return false;
        } else if (queueManager.getCount() == 0) {
            // An empty queue is replaced by the single new item at index 0, whatever menu item was
            // picked.
            remoteMediaClient.queueLoad(queue, 0, 0, null);
        } else {
            // getCurrentItemId returns an item id, not a position; queueInsertAndPlayItem uses it
            // as the id to insert before.
            int currentItemIndex = queueManager.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(item, currentItemIndex, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int playNextItemIndex = queueManager.getPositionByItemId(currentItemIndex);
                // If the current item is at the last position, getCount() - 1, the new item is
                // appended. Otherwise it is inserted before the id that f_2.c returns.
                if (playNextItemIndex == queueManager.getCount() - 1)
                    remoteMediaClient.queueAppendItem(item, null);
                else remoteMediaClient.queueInsertItems(queue, androidx.activity.f_2.c(playNextItemIndex, 1, queueManager), null);
                message = downloadClicked.activity.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(item, null);
                message = downloadClicked.activity.context.getString(R.string.queue_item_added_to_queue);
            } else return false;
        }
        // Only play-now opens ExpandedControlsActivity, and it does so after the queue call has
        // been sent.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(downloadClicked.activity.context, ExpandedControlsActivity.class);
            downloadClicked.activity.context.startActivity(intent);
        }
        // A message is set only on the play-next and add-to-queue paths of a non-empty queue, so
        // the other paths show no toast.
        if (!TextUtils.isEmpty(message))
            Toast.makeText(downloadClicked.activity.context, message, Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) firstArg;
        Task<ConfigContainer> task1 = (Task<ConfigContainer>) secondArg;
        Task<ConfigContainer> task2 = (Task<ConfigContainer>) thirdArg;
        // The method continues only when the first task succeeded with a non-null container. In
        // every other case it returns a completed task holding false.
        if (task1.isSuccessful() && task1.getResult() != null) {
            final ConfigContainer configContainer =
                    (ConfigContainer) task1.getResult();
            if (task2.isSuccessful()) {
                final ConfigContainer configContainer2 =
                        (ConfigContainer) task2.getResult();
                // If the second task succeeded with a container whose field c equals the first
                // one's, nothing is written and false is returned. A failed second task, a null
                // second container or a different c all lead to the cache write.
                if (configContainer2 == null || !configContainer.c.equals(configContainer2.c)) {

                } else {
                    return Tasks.forResult(false);
                }
            }
            final ConfigCacheClient cacheClient =
                    firebaseRemoteConfig.e;
            // Runs ConfigCacheLoader on the cache client's executor a and chains b_2 on success.
            // It then ends with IndexedContinuation case 14 on the config's executor c, and that
            // last stage is the task returned.
            return Tasks.call(cacheClient.a, new ConfigCacheLoader(1, cacheClient, configContainer))
                    .onSuccessTask(cacheClient.a, new com.google.firebase.remoteconfig.internal.b_2(cacheClient, configContainer))
                    .continueWith(firebaseRemoteConfig.c, new IndexedContinuation(firebaseRemoteConfig, 14));
        } else {
            return Tasks.forResult(false);
        }
    }
}
