/*
 * Groups several deferred callbacks behind one class keyed by an integer code, with a receiver and
 * an extra argument. The richest path is accept with code 0: after a loader gets a DownloadInfo,
 * it acts on the status, signals listeners when the loader reports all finished, and may start a
 * background reload of the info whose subscription it registers with the loader. Other branches
 * report a failed bookmark delete, forward player analytics events, query an uploader inside a
 * synchronization guard, or save and delete records through the repository.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.actions.PostAction;
import app.callbacks.ErrorConsumer;
import repository.AdsConfig;
import entities.DownloadInfo;
import app.functions.ResultCallback;
import logging.AppLogger;
import media.DownloadItem;
import media.MediaItem2;
import observers.CallbackObserver;
import app.observers.MappedSource;
import app.results.ResultSource;
import app.settings.SettingsStore;
import app.sources.Source;
import app.stream.StreamResolverActivity;
import app.threads.ThreadPools;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.service.DownloadService;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;

import io.sentry.e1_2;

import java.io.File;
import java.util.List;
import java.util.UUID;

public final class TaskAction implements ResultCallback, PostAction, SynchronizationGuard.CriticalSection, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskAction(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        Object target = this.target;
        Object argument = this.argument;
        switch (type) {
            case 0: {
                InfoLoader ref = (InfoLoader) target;
                UUID downloadId = (UUID) argument;
                DownloadInfo info = (DownloadInfo) value;
                // A null info skips both the status handling and the reload, but the all-finished
                // check below still runs.
                if (info != null) {
                    int status = info.statusCode;
                    Context context = ref.appContext;
                    // Statuses 194 and 195 both go to handleWaiting. Of the rest, only 200 does
                    // anything, and only when the move-after-download preference is on; that
                    // preference defaults to false.
                    if (status != 194 && status != 195) {
                        if (status == 200) {
                            SettingsStore ref1 = ref.settings;
                            String key = ref1.context.getString(R.string.pref_key_move_after_download);
                            if (ref1.prefs.getBoolean(key, false)) {
                                String pathString = ref1.getMoveAfterDownloadPath();
                                Uri path = Uri.parse(pathString);
                                if (path != null) {
                                    // The params carry only the new directory. They are sent in an
                                    // explicit intent to DownloadService, together with the
                                    // download's id under the change-params action.
                                    LoadRequest params = new LoadRequest();
                                    params.dirPath = path;
                                    Intent intent = new Intent(context, DownloadService.class);
                                    intent.setAction("com.pelvozo.apkmasr.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                    intent.putExtra("download_id", info.id);
                                    intent.putExtra("params", params);
                                    context.startService(intent);
                                }
                            }
                        }
                    } else {
                        StatusHelper.handleWaiting(context, info);
                    }
                }

                // Checked on every result, including a null one.
                if (ref.isAllFinished()) {
                    for (InfoListener l : ref.listeners) {
                        if (l != null) {
                            l.onAllFetched();
                        }
                    }
                }

                // Only an info with a non-empty extra triggers the reload. loadInfo runs on the
                // background pool and its value goes through MultiCallback2(1); errors reach
                // ErrorConsumer code 3, and results reach InfoCallback code 1 with the same id.
                if (info != null && !TextUtils.isEmpty(info.extra)) {
                    ResultSource source = ref.repository.loadInfo(downloadId).subscribeOn(ThreadPools.BACKGROUND);
                    MultiCallback2 mapper = new MultiCallback2(1);
                    Source mapped = new MappedSource<>(source, mapper);
                    ErrorConsumer consumer = new ErrorConsumer(ref, 3);
                    InfoCallback callback = new InfoCallback(ref, downloadId, 1);
                    CallbackObserver observer = new CallbackObserver<>(consumer, callback);
                    mapped.subscribe(observer);
                    // Storing the observer in the loader's disposables keeps a handle on this
                    // subscription, so it can be disposed along with the loader's others.
                    ref.disposables.add(observer);
                }

                return;
            }
            case 1: {
                BrowserBookmarksActivity outer = (BrowserBookmarksActivity) target;
                List removedCounter = (List) argument;
                Throwable it = (Throwable) value;
                Log.e("BrowserBookmarksActivity", Log.getStackTraceString(it));
                // The plural form follows how many bookmarks were to be deleted; for example, a
                // list of 3 selects the form for 3.
                String quantityString = outer.getResources()
                        .getQuantityString(R.plurals.browser_bookmark_delete_failed, removedCounter.size());
                Snackbar.h(outer.binding.rootLayout, quantityString, -1).k();
                return;
            }
            default: {
                // Any code other than 0 and 1 forwards the receiver, the argument as a File, and
                // the value to a static method.
                e1_2.d((e1_2) target, (File) argument, (io.sentry.hints.f_2) value);
                return;
            }
        }
    }

    /**
     * Ignores the code; run as a critical section, it returns what ref.c.H0 yields for the
     * argument transport context.
     */
    @Override
    public final Object i() {
        Uploader ref = (Uploader) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        return ref.c.H0(transportContext);
    }

    /**
     * Code 5 sends only the event time to the listener. Every other code also sends the argument
     * as a PlaybackException, so such instances need a PlaybackException argument.
     */
    @Override
    public final void invoke(Object listener) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 5: {
                AnalyticsListener.EventTime it = (AnalyticsListener.EventTime) target;
                ((AnalyticsListener) listener).Q(it);
                return;
            }
            default: {
                AnalyticsListener.EventTime it = (AnalyticsListener.EventTime) target;
                PlaybackException error = (PlaybackException) this.argument;
                ((AnalyticsListener) listener).U(it, error);
                return;
            }
        }
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        Object argument = this.argument;
        // Type 2 saves a media item, type 1 deletes a series list's history record. Any other
        // type deletes a continue-watching row's history record, logging its title first.
        switch (type) {
            case 1: {
                // Code 1 reaches the repository through the view holder's owning adapter.
                browse.SeriesListAdapter.ViewHolder holder = (browse.SeriesListAdapter.ViewHolder) target;
                holder.outer.repository.historyDao.delete((DownloadItem) argument);
                break;
            }
            case 2: {
                MovieDetailViewModel outer = (MovieDetailViewModel) target;
                MediaItem2 item = (MediaItem2) argument;
                outer.repository.mediaDao.save(item);
                break;
            }
            default: {
                // The target is the resolver task; its outer activity supplies the repository used
                // for the delete.
                StreamResolverActivity outer = ((StreamResolverActivity.StreamResolverTask) target).outer;
                DownloadItem item = (DownloadItem) argument;
                AdsConfig repository = outer.mediaRepository;
                Object[] args = new Object[]{item.getTitle()};
                AppLogger.logger.log("Removing %s to database", args);
                repository.historyDao.delete(item);
                break;
            }
        }

    }
}
