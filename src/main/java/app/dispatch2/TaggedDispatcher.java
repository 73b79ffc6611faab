/*
 * Pairs an integer tag with a receiver and an argument, and implements many callback interfaces so
 * one object can be passed to task continuations, listener sets, reward, menu and Sentry
 * callbacks. Each callback casts the receiver and the argument to the types that callback expects
 * and forwards the call to them, so building it with the wrong objects fails with a
 * ClassCastException when the callback fires. Only invoke(Object), accept and onUserEarnedReward
 * read the tag; every other callback ignores it.
 */
package app.dispatch2;

import android.view.MenuItem;

import androidx.appcompat.widget.b1_2;

import app.actions.PostAction;
import app.stream.DownloadCodes;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;
import com.applovin.exoplayer2.an_2;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import comments.CommentStore;
import app.ui.dialogs.DownloadEntry;
import downloads.DownloadsAdapter;
import entities.DownloadInfo;
import media.DownloadItem;
import media.MediaItem2;
import observers.DetailsObserver;
import repositories.DownloadRepository;
import functions.ResultCallback;

import io.sentry.j1_2;
import io.sentry.k0_2;
import io.sentry.k1_2;
import io.sentry.l0_2;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.Set;

// Shared callback implementation; the tag selects the behaviour where an interface has several uses.
public final class TaggedDispatcher implements CommentStore.Listener, ResultCallback, b1_2.a_2, OnUserEarnedRewardListener, PostAction, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection, ListenerSet.Event, Continuation, io.sentry.util.c_2.a_2, k0_2.b_2, k1_2 {
    /**
     * Chooses a branch only inside the three switching methods: 8, 10 and 11 in invoke(Object), 14
     * in accept, 4 in onUserEarnedReward. Any other value takes that method's default branch.
     */
    public final int tag;
    public final Object receiver;
    public final Object argument;

    /**
     * No checks are made here; a null receiver or argument is stored as is and only fails when a
     * callback dereferences it.
     */
    public TaggedDispatcher(int tag, Object receiver, Object argument) {
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onComplete() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.receiver;
        // The id arrives as text and is parsed as a decimal int, so "42" loads details for 42,
        // while a null or non-numeric string makes parseInt throw NumberFormatException before any
        // load starts.
        String id_anime = (String) this.argument;
        activity.viewModel.loadDetails(Integer.parseInt(id_anime));
        activity.viewModel.details.observe(activity, new DetailsObserver(activity, 0));
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // Passes the stored receiver and argument with the notified listener and its flags to one
        // static handler. The tag plays no part here.
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.receiver, (an_2) this.argument, (com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public final void invoke(Object obj) {
        // Tag 8 forwards to a static handler, tags 10 and 11 call the listener directly (11 uses
        // neither stored field), and every other tag reports the audio attributes with the stored
        // event time.
        switch (this.tag) {
            case 8:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.receiver, (com.applovin.exoplayer2.m.o_2) this.argument, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 10:
                ((AnalyticsListener) obj).Q0((AnalyticsListener.EventTime) this.receiver, (String) this.argument);
                return;
            case 11:
                ((AnalyticsListener) obj).J();
                return;
            default:
                ((AnalyticsListener) obj).b0((AnalyticsListener.EventTime) this.receiver, (AudioAttributes) this.argument);
                return;
        }
    }

    @Override
    public final void e(j1_2 value) {
        io.sentry.android.core.c_2 owner = (io.sentry.android.core.c_2) this.receiver;
        io.sentry.e0_2 expectedScope = (io.sentry.e0_2) this.argument;
        // getClass() throws NullPointerException when the receiver is null, so a missing owner
        // fails here before the lock is taken.
        owner.getClass();
        // Holding value.n makes the identity check and the a() call one step against other code
        // locking the same object; a() runs only while b is still the very instance stored as the
        // argument.
        synchronized (value.n) {
            if (value.b == expectedScope) {
                value.a();
            }
        }
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) this.receiver;
        Date fetchTime = (Date) this.argument;
        int[] values = ConfigFetchHandler.k;
        handler.getClass();
        // On success the status -1 and the fetch time are written under the metadata lock. On
        // failure a throttling exception and any other exception take separate paths, and a failed
        // task with a null exception leaves the metadata untouched.
        if (task.isSuccessful()) {
            ConfigMetadataClient metadataClient = handler.h;
            synchronized (metadataClient.b) {
                // Both keys go into one edit, so they are applied together.
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    handler.h.g();
                } else {
                    handler.h.f();
                }
            }
        }
        // Returning the input task makes the chained task resolve to it, whether it succeeded or
        // failed.
        return task;
    }

    @Override
    public final Object f() throws IOException {
        k0_2 deserializer = (k0_2) this.receiver;
        io.sentry.vendor.gson.stream.a_2 jsonObjectReader = (l0_2) this.argument;
        deserializer.getClass();
        Number number;
        // Tries u(), then r(), then v(). An exception from v() is not caught and propagates to the
        // caller.
        try {
            number = jsonObjectReader.u();
        } catch (Exception e) {
            try {
                number = jsonObjectReader.r();
            } catch (Exception e2) {
                number = jsonObjectReader.v();
            }
        }
        return number;
    }

    @Override
    public final Object i() {
        Uploader uploader = (Uploader) this.receiver;
        Map eventCounts = (Map) this.argument;
        uploader.getClass();
        // Each value is unboxed as an Integer and widened to long, so {"a"=3} records 3 dropped
        // events for "a". A null value throws NullPointerException, and an empty map records
        // nothing.
        for (Map.Entry eventDroppedEntry : (Set<Map.Entry>) eventCounts.entrySet()) {
            uploader.i.d((long) ((Integer) eventDroppedEntry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) eventDroppedEntry.getKey());
        }
        return null;
    }

    @Override
    public final void accept(Object obj) {
        // Tag 14 sends the file hint to the first handler. Every other tag uses the transport
        // handler.
        switch (this.tag) {
            case 14:
                io.sentry.n_2.d((io.sentry.n_2) this.receiver, (File) this.argument, (io.sentry.hints.f_2) obj);
                return;
            default:
                io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) this.receiver, (io.sentry.transport.n_2) this.argument, (io.sentry.hints.i_2) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        DownloadRepository repository = (DownloadRepository) this.receiver;
        DownloadInfo info = (DownloadInfo) this.argument;
        // The incoming object is ignored. The stored entity is updated, and the result of the
        // update call is returned as is.
        return ((AppDatabase) repository.storage.database).dao().update(info);
    }

    @Override
    public final void run() {
        MovieDetailViewModel viewModel = (MovieDetailViewModel) this.receiver;
        DownloadItem item = (DownloadItem) this.argument;
        viewModel.repository.save(item);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item is never read. Tag 4 grants the streaming reward for the stored media
        // item, and every other tag grants it for the stored download item.
        switch (this.tag) {
            case 4:
                StreamingetailsActivity activity = (StreamingetailsActivity) this.receiver;
                MediaItem2 media_temp = (MediaItem2) this.argument;
                int value = StreamingetailsActivity.value;
                activity.onRewarded(media_temp);
                return;
            default:
                DownloadCodes.DownloadCodesNested nested = (DownloadCodes.DownloadCodesNested) this.receiver;
                DownloadItem takon = (DownloadItem) this.argument;
                int value2 = DownloadCodes.DownloadCodesNested.value;
                nested.onRewarded(takon);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadsAdapter.ActionListener listener = (DownloadsAdapter.ActionListener) this.receiver;
        DownloadEntry entry = (DownloadEntry) this.argument;
        int value = DownloadsAdapter.ViewHolder.value;
        // A null listener is skipped, but the click is still reported as handled, because true is
        // returned in both cases.
        if (listener != null) {
            listener.onItemAction(menuItem.getItemId(), entry);
        }
        return true;
    }
}
