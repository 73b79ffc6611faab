/*
 * One adapter object standing in for many single-method callback interfaces, so a callback can be
 * built from just a target object and an integer kind. accept and onOverlayDismissed switch on
 * kind to decide how to cast target and value; every other callback ignores kind and casts target
 * to one fixed type. The longest path is accept with kind 2: a finished download task frees its
 * worker slot, may start the next queued download, and then handles the task's final state.
 * Pairing a kind with a target of another type fails with a ClassCastException when the callback
 * fires.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.ima.ImaUtil;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.ironsource.q5_2;
import com.ironsource.v2_2;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import ads.PlayerAdEventListener;
import app.ui.dialogs.DownloadManager;
import engine.DownloadEngine;
import engine.EngineListener;
import engine.ErrorConsumer;
import engine.PendingAction;
import engine.SuccessConsumer;
import functions.InfoFunction;
import prefs.DownloadSettings;
import app.streaming.callbacks.SwipeRefreshHolder;
import app.download.model.DownloadTask;

/**
 * Raw types are used for the List values and the reactive wrappers built in accept, so those
 * warnings are silenced.
 */
@SuppressWarnings("rawtypes")
public final class DispatchListener implements ck.a_2, IntroductoryOverlay.OnOverlayDismissedListener, jj.b_2, ca.b0_2.a_2,
        AdsLoader.Provider, SwipeRefreshLayout.f_2, ck.c_2, ProgressiveMediaExtractor.Factory,
        o3.m_2, v2_2.d_2,
        SDKInterceptFinishListener,
        UpdateClientConfigListener,
        ThreeDS2WebViewClient.OnHtmlSubmitListener,
        io.sentry.util.c_2.a_2 {

    /**
     * Only accept and onOverlayDismissed read kind.
     */
    public final int kind;
    public final Object target;

    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(q5_2 demandOnly) {
        com.ironsource.sdk.controller.t_2.c((com.ironsource.sdk.controller.t_2) target, demandOnly);
    }

    /**
     * The type of value depends on kind: a List for kinds 5 and 6, a Throwable for kinds 10 to 13,
     * a DownloadTask for kind 2, and a hint object for the default branch.
     */
    @Override
    public void accept(final Object value) {
        switch (kind) {
            case 6:
                DownloadManager manager = (DownloadManager) target;
                List items = (List) value;
                manager.updateItems(items);
                break;
            // Kinds 10 to 13 share one pattern: the error is passed, with the view model, to that
            // view model class's static handleError.
            case 10:
                LoginViewModel loginViewModel = (LoginViewModel) target;
                Throwable loginError = (Throwable) value;
                LoginViewModel.handleError(loginViewModel, loginError);
                break;
            case 13:
                StreamingDetailViewModel streamingViewModel = (StreamingDetailViewModel) target;
                Throwable streamingError = (Throwable) value;
                StreamingDetailViewModel.handleError(streamingViewModel, streamingError);
                break;
            case 12:
                SettingsViewModel settingsViewModel = (SettingsViewModel) target;
                Throwable settingsError = (Throwable) value;
                SettingsViewModel.handleError(settingsViewModel, settingsError);
                break;
            case 11:
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                Throwable playerError = (Throwable) value;
                PlayerViewModel.handleError(playerViewModel, playerError);
                break;
            case 2:
                DownloadEngine engine = (DownloadEngine) target;
                DownloadTask task = (DownloadTask) value;
                // A null task is ignored: no slot is freed and nothing new starts.
                if (task != null) {
                    UUID id = task.id;
                    // The finished worker is removed before the size check, so its own slot counts
                    // as free when the next download is chosen.
                    engine.activeWorkers.remove(id);
                    DownloadSettings settings = engine.settings;
                    String key = settings.appContext.getString(R.string.pref_key_max_active_downloads);
                    // The limit comes from preferences and defaults to 3. The engine counts as
                    // full when the count reaches or exceeds the limit. For example, with a limit
                    // of 3 and 2 active workers, the next queued id starts.
                    boolean full = engine.activeWorkers.size() >= settings.pref.getInt(key, 3);
                    if (!full) {
                        // Take the next queued id, skipping null entries, until the queue is empty
                        UUID next = null;
                        while (next == null) {
                            try {
                                next = engine.pendingQueue.ids.pop();
                            } catch (NoSuchElementException e) {
                                break;
                            }
                        }
                        if (next != null) {
                            engine.startDownload(next);
                        }
                    }
                    // The state is handled after the slot refill, so a queued download can start
                    // before this task's follow-up work runs.
                    switch (task.state) {
                        case FINISHED:
                            // For a finished task, the stored info is looked up by id, mapped with
                            // InfoFunction(1), and subscribed with success and error consumers
                            // that both carry the engine and the id.
                            sj.g_2 source = engine.repository.getInfoById(id).d(sk.a_2.b);
                            hj.b_2 scheduler = hj.a_2.a();
                            sj.f_2 observed = new sj.f_2<>(source, scheduler);
                            InfoFunction function = new InfoFunction(1);
                            gj.g_2 mapped = new qj.d_2<>(observed, function);
                            SuccessConsumer onSuccess = new SuccessConsumer(0, engine, id);
                            ErrorConsumer onError = new ErrorConsumer(0, engine, id);
                            qj.b_2 observer = new qj.b_2<>(onSuccess, onError);
                            mapped.a(observer);
                            // The observer is also passed to engine.disposables.b.
                            engine.disposables.b(observer);
                            break;
                        case PAUSED:
                        case STOPPED:
                            // A paused or stopped task with a pending action has it applied with
                            // true as the last argument; without one, listeners hear
                            // onDownloadsCompleted only when allFinished returns true, and null
                            // listeners are skipped.
                            PendingAction action = engine.pendingActions.get(id);
                            if (action == null) {
                                if (engine.allFinished()) {
                                    for (EngineListener listener : engine.listeners) {
                                        if (listener != null) {
                                            listener.onDownloadsCompleted();
                                        }
                                    }
                                }
                                break;
                            }
                            engine.applyAction(id, action, true);
                            break;
                        // Any other state gets no further handling beyond the slot refill above.
                        default:
                            break;
                    }
                }
                break;
            case 5:
                // Kind 5 shares bookmark URLs as plain text: one URL is sent as is, and several
                // are joined with the system line separator, for example a and b become two lines.
                Context context = (BrowserBookmarksActivity) target;
                List<String> urls = (List<String>) value;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                // An empty list adds no text extra, but the chooser still opens with only the
                // subject set.
                if (!urls.isEmpty()) {
                    if (urls.size() == 1) {
                        intent.putExtra("android.intent.extra.TEXT", urls.get(0));
                    } else {
                        intent.putExtra("android.intent.extra.TEXT", TextUtils.join(System.getProperty("line.separator"), urls));
                    }
                }
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
                break;
            // Every kind not listed above lands here, so the target must be io.sentry.n_2 and the
            // value an io.sentry.hints.d_2.
            default:
                io.sentry.n_2 sender = (io.sentry.n_2) target;
                io.sentry.hints.d_2 hint = (io.sentry.hints.d_2) value;
                // The warning is logged only when hint.d() returns false; the empty array means
                // the message has no format arguments.
                if (!hint.d()) {
                    io.sentry.m2_2 level = io.sentry.m2_2.WARNING;
                    Object[] params = new Object[0];
                    sender.e.c(level, "Timed out waiting for envelope submission.", params);
                }
                break;
        }
    }

    /**
     * When handle.e is false the call is reported as not handled and the sheet is left unchanged.
     */
    @Override
    public boolean b(View view, o3.m_2.a_2 arguments) {
        BottomSheetDragHandleView handle = (BottomSheetDragHandleView) target;
        if (handle.e) {
            int outward;
            // In BottomSheetBehavior, 3 is expanded, 4 is collapsed and 6 is half-expanded. b is
            // true only when the sheet is not fit-to-contents and dragging does not skip the
            // half-expanded state.
            boolean b = !handle.c.isFitToContents() && !handle.c.shouldSkipHalfExpandedStateWhenDragging();
            int state = handle.c.getState();
            // A collapsed sheet moves to half-expanded when b holds, otherwise to expanded. An
            // expanded sheet moves to half-expanded when b holds, otherwise to collapsed.
            if (state == 4) {
                if (b) {
                    outward = 6;
                } else {
                    outward = 3;
                }
            } else if (state == 3) {
                if (b) {
                    outward = 6;
                } else {
                    outward = 4;
                }
            } else if (handle.f) {
                outward = 3;
            } else {
                outward = 4;
            }
            handle.c.setState(outward);
            return true;
        }
        return false;
    }

    /**
     * Supplies the player's ads loader: it calls k0_2.h with adsHelper, then returns the
     * imaAdsLoader field stored on the activity.
     */
    @Override
    public ImaAdsLoader a() {
        EasyPlexMainPlayer self = (EasyPlexMainPlayer) target;
        androidx.appcompat.app.k0_2.h(self.adsHelper);
        if (false && self.settingsManager.getSettings().getAdTag() != null && self.authManager.getUser().getStatus() != 0) {

            if (self.imaAdsLoader == null) {

                ImaAdsLoader.Builder b = new ImaAdsLoader.Builder(self);
                PlayerAdEventListener callback = new PlayerAdEventListener(self);
                b.b = callback;
                long timeoutMs = b.c;
                int vastLoadTimeoutMs = b.d;
                int mediaLoadTimeoutMs = b.e;
                boolean focusSkipButtonWhenAvailable = b.g;
                boolean debugMode = b.h;
                int imaSdkBackgroundColor = b.f;
                AdEvent.AdEventListener eventListener = b.b;
                ImaUtil.Configuration configuration = new ImaUtil.Configuration(timeoutMs, vastLoadTimeoutMs, mediaLoadTimeoutMs, focusSkipButtonWhenAvailable, debugMode, imaSdkBackgroundColor, eventListener);
                ImaUtil.ImaFactory imaFactory = b.i;
                Context context = b.a;
                self.imaAdsLoader = new ImaAdsLoader(context, configuration, imaFactory);

            }

            self.imaAdsLoader.i(self.player);
        }
        return self.imaAdsLoader;
    }

    /**
     * Shows the content at full opacity and hides the loading view at once, then posts two
     * runnables on the main looper; both hold the holder and run 1500 and 2000 ms later, in that
     * order.
     */
    @Override
    public void c() {
        SwipeRefreshHolder self = (SwipeRefreshHolder) target;
        self.binding.contentLayout.setVisibility(View.VISIBLE);
        self.binding.contentLayout.setAlpha(1);
        self.binding.loadingView.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.p_2(self, 4), 1500);
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.ViewActionRunnable(self, 2), 2000);
    }

    /**
     * A new adapter wrapping the target factory is built on every call, and playerId is not used.
     */
    @Override
    public ProgressiveMediaExtractor e(PlayerId playerId) {
        ExtractorsFactory self = (ExtractorsFactory) target;
        return new BundledExtractorsAdapter(self);
    }

    @Override
    public void onHtmlSubmit(String html) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) target, html);
    }

    /**
     * The dismissed overlay's reference is set to null on whichever activity the kind selects:
     * BaseActivity for kind 1, and the streaming details activity for any other kind.
     */
    @Override
    public void onOverlayDismissed() {

        switch (kind) {
            case 1:
                BaseActivity base = (BaseActivity) target;
                base.introductoryOverlay = null;
                break;
            default:
                StreamingetailsActivity streaming = (StreamingetailsActivity) target;
                streaming.introductoryOverlay = null;
        }
    }

    @Override
    public void onSDKInterceptComplete(Status eventData) {
        // The target is cast to Events even though the static method belongs to
        // MainPaysheetViewModel.
        MainPaysheetViewModel.q((Events) target, eventData);
    }

    @Override
    public void onUpdateClientConfig() {
        MainPaysheetViewModel.r((MainPaysheetViewModel) target);
    }

    /**
     * The target must be an EpisodesAdapter whatever the kind, and kind is not read here.
     */
    @Override
    public void run() {
        EpisodesAdapter self = (EpisodesAdapter) target;

        // The episode list's series is saved in the repository, as MultiCallback's run does for
        // the same adapter.
        self.repository.insert(self.media);

    }

}
