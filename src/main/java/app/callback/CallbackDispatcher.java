/*
 * Routes callbacks from many unrelated interfaces to one stored target object. Each interface
 * method casts target to the type it expects and forwards the call. Only accept, i and run branch
 * on the integer kind fixed at construction. Calls arrive from UI results, reactive errors, a
 * settings preference, ad callbacks and SDK hooks. Every cast is unchecked, so the creator must
 * pair each kind with a target of the matching class, or the call throws ClassCastException.
 */
package app.callback;

import android.webkit.WebStorage;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bookmarks.Bookmark;
import repository.AdsConfig;
import app.dispatch.MultiCallback2;
import app.events.SettingsFragment;
import app.listeners.DownloadAdapter;
import app.listeners.RowFragment;
import logging.AppLogger;
import app.ui.CastPlayback;
import app.ui.ReviewCodes;
import app.ui.dialogs.DownloadManager;
import app.ui.dialogs.ToastMessages;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.DispatchListener;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.UpcomingViewModel;
import com.applovin.exoplayer2.l.p_2;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.util.List;
import java.util.Objects;

import mainthread.MainThreadScheduler;
import functions.ResultCallback;
import app.actions.PostAction;
import reactive.SingleTask;
import functions.ValueConsumer;
import schedulers.IoScheduler;
import observers.CallbackObserver;
import schedulers.WorkSchedulers;
import single.ObserveOnSingle;
import single.SubscribeOnSingle;
import reactive.single.SuccessHookSingle;

/**
 * Callback shared by many components; {@code kind} selects which target handles the call.
 */
public final class CallbackDispatcher implements ValueConsumer, Preference.e_2, PostAction, ResultCallback,
        IntroductoryOverlay.OnOverlayDismissedListener, p_2.a_2, OnUserEarnedRewardListener,
        AdParamsResolverCallback, SynchronizationGuard.CriticalSection, OnSdkFeaturesQueryComplete,
        OnExperimentsFetched, Executable {

    /**
     * Receiver of every forwarded call; its runtime class must match the method invoked and, in
     * accept, i and run, the kind.
     */
    public final Object target;
    /**
     * Read only by accept, i and run; the other methods ignore it.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The type of t depends on kind: a Bookmark for 0, a List for 1, a Boolean for 2, and a
     * Throwable for 10, 12, 13 and any unlisted kind.
     */
    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0: {
                final BrowserActivity activity = (BrowserActivity) target;
                final Bookmark bookmark = (Bookmark) t;
                Snackbar snackbar = Snackbar.i(activity.coordinatorLayout, R.string.browser_bookmark_added, Snackbar.LENGTH_SHORT);
                // The action passes the activity and the new bookmark to ActionClickListener with
                // kind 1, labelled with the edit-menu string.
                snackbar.j(R.string.browser_bookmark_edit_menu, new ActionClickListener(1, activity, bookmark));
                snackbar.k();
                activity.bookmarked = bookmark.url.equals(activity.viewModel.url.c);
                break;
            }
            case 1: {
                final FileManagerDialog dialog = (FileManagerDialog) target;
                final List<Object> t1 = (List<Object>) t;
                final SwipeRefreshLayout refreshLayout = dialog.binding.swipeRefreshLayout;
                // setRefreshing(false) is called only while the layout's e field is true.
                if (refreshLayout.e) {
                    refreshLayout.setRefreshing(false);
                }
                break;
            }
            case 2: {
                final ToastMessages messages = (ToastMessages) target;
                final Boolean result = (Boolean) t;
                // Builds a one-shot pipeline: the fetch is subscribed on the I/O scheduler, then
                // wrapped in a success hook built from messages and code 4, then observed on the
                // main thread.
                SubscribeOnSingle observable = messages.viewModel.repository.api.fetch()
                        .asSingle()
                        .subscribeOn(WorkSchedulers.io);
                SuccessHookSingle op = new SuccessHookSingle<>(observable,
                        new com.stripe.android.payments.paymentlauncher.a_2(messages, 4));
                SingleTask apply = new ObserveOnSingle<>(op, MainThreadScheduler.get());
                final DownloadManager manager = messages.downloadManager;
                // Fails fast on a null download manager before anything is subscribed.
                Objects.requireNonNull(manager);
                // The observer pairs a DispatchListener over the download manager (kind 6) with a
                // MultiCallback2 (kind 2).
                CallbackObserver subscriber = new CallbackObserver<>(new DispatchListener(manager, 6), new MultiCallback2(2));
                apply.subscribe(subscriber);
                // Added after subscribing, so the running subscription is tracked with the
                // screen's other disposables.
                messages.disposables.add(subscriber);
                break;
            }
            // Kinds 10, 12 and 13 pass the target and the error to the static handleError of the
            // matching view model.
            case 10: {
                final LoginViewModel viewModel = (LoginViewModel) target;
                final Throwable throwable = (Throwable) t;
                LoginViewModel.handleError(viewModel, throwable);
                break;
            }
            case 12: {
                final PlayerViewModel viewModel = (PlayerViewModel) target;
                final Throwable throwable = (Throwable) t;
                PlayerViewModel.handleError(viewModel, throwable);
                break;
            }
            case 13: {
                final SettingsViewModel viewModel = (SettingsViewModel) target;
                final Throwable throwable = (Throwable) t;
                SettingsViewModel.handleError(viewModel, throwable);
                break;
            }
            // Any other kind prints the stack trace and logs the message; the target must still
            // cast to UpcomingViewModel.
            default: {
                final UpcomingViewModel viewModel = (UpcomingViewModel) target;
                final Throwable throwable = (Throwable) t;
                throwable.printStackTrace();
                // The message is appended directly, so a message "timeout" logs as "In
                // onError()timeout".
                AppLogger.tree.log("In onError()%s", throwable.getMessage());
                break;
            }
        }
    }

    /**
     * Ignores kind: treats t as the query string and returns the search call, built with the
     * current settings' API key and set to subscribe on the I/O scheduler.
     */
    @Override
    public Object apply(Object t) {
        final RowFragment fragment = (RowFragment) target;
        return fragment.searchViewModel.repository.apiService
                .search((String) t, fragment.settingsManager.getSettings().apiKey)
                .subscribeOn(IoScheduler.INSTANCE);
    }

    @Override
    public void complete() {
        ((MainPaysheetViewModel) target).proceedToLogin();
    }

    /**
     * Preference click handler. It deletes all data held by the WebView WebStorage API, then
     * confirms with a short snackbar.
     */
    @Override
    public void d(Preference preference) {
        final SettingsFragment fragment = (SettingsFragment) target;
        WebStorage.getInstance().deleteAllData();
        Snackbar.i(fragment.coordinatorLayout, R.string.pref_browser_clear_cache_done, Snackbar.LENGTH_SHORT).k();
    }

    @Override
    public void execute(Object t) {
        io.bidmachine.b_2.c_2.b((BMError) target, (AdProcessCallback) t);
    }

    /**
     * Kind 18 returns the store's o() result. The default branch, listed first, still covers only
     * the other kinds. It passes each context from b.i0() with 1 to c.b and returns null.
     */
    @Override
    public Object i() {
        switch (kind) {
            default: {
                final WorkInitializer workInitializer = (WorkInitializer) target;
                for (TransportContext context : workInitializer.b.i0()) {
                    workInitializer.c.b(context, 1);
                }
                return null;
            }
            case 18: {
                return ((EventStore) target).o();
            }
        }
    }

    @Override
    public void invoke() {
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) target);
    }

    @Override
    public void invoke(Object s) {
        com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) s);
    }

    @Override
    public void onOverlayDismissed() {
        final SerieDetailsActivity activity = (SerieDetailsActivity) target;
        // After dismissal the activity keeps no reference to the overlay.
        activity.introductoryOverlay = null;
    }

    @Override
    public void onResolve(Object adRequest) {
        ((S2SAdTask) target).notifySuccess(adRequest);
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) target, item);
    }

    /**
     * Kinds 4, 5, 6 and 8 write the owning screen's current media or watch record into its
     * repository. Any other kind clears the ads cache table.
     */
    @Override
    public void run() {
        switch (kind) {
            default: {
                ((AdsConfig) target).cacheDao.clear();
                break;
            }
            case 4: {
                // The target is an inner handler; its outer instance supplies both the repository
                // and the media to insert.
                final ReviewCodes outer4 = ((ReviewCodes.ContentHandler) target).outer;
                outer4.repository.mediaDao.insert(outer4.media);
                break;
            }
            case 5: {
                // Same pattern as kind 4, but the outer instance saves through its media
                // repository.
                final CastPlayback outer3 = ((CastPlayback.CastCallback) target).outer;
                outer3.mediaRepository.save(outer3.media);
                break;
            }
            case 6: {
                final EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.repository.historyDao.insert(player.watchedRecord);
                break;
            }
            case 8: {
                // Same pattern again, reached from a holder inside the download adapter.
                final DownloadAdapter outer2 = ((DownloadAdapter.ContentNavigatorHolder) target).outer;
                outer2.mediaRepository.save(outer2.media);
                break;
            }
        }
    }
}
