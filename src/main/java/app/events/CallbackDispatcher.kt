/*
 * Routes calls from many callback interfaces to one stored target object, casting target to the
 * type each callback expects. Only accept and b read kind to choose among several target types.
 * Every other method ignores kind and always casts target to a single fixed type. So whoever
 * creates the dispatcher must pair target, and kind where it matters, with the interface through
 * which the object will actually be called, or the cast throws ClassCastException. apply differs
 * from the others: it assembles a filtered, mapped and sorted pipeline over a list using state
 * read from a DownloadListModel.
 */
package app.events

import android.net.Uri
import android.util.Log
import android.view.Display
import android.view.View
import android.webkit.WebView

import androidx.preference.Preference

import app.downloads.DownloadListModel
import engine.DownloadEngine
import app.engine.EngineCallbackDispatcher
import app.mappers.MapperDispatcher
import app.settings.SettingsDialogListener
import app.settings.SettingsRequestObserver
import app.storage.FileSystemHelper
import app.events.DownloadPathFragment as DownloadSettingsFragment
import util.Tools as AppTools

import b6.h_2

import com.pelvozo.apkmasr.R
import com.pelvozo.apkmasr.ui.downloadmanager.service.DownloadService
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity
import com.pelvozo.apkmasr.ui.viewmodels.GenresViewModel
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel
import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

import io.sentry.j1_2
import io.sentry.k0_2
import io.sentry.k1_2
import io.sentry.l0_2
import io.sentry.r2_2

import java.io.IOException

import kotlin.jvm.internal.m0_2

import org.json.JSONException

import pj.g_2
import pj.i_2
import pj.m_2

/**
 * Single callback object that routes each interface call to the [target]
 * selected by [kind].
 */
class CallbackDispatcher(val target: Any?,
                         val kind: Int) :
    androidx.activity.result.b_2<Any?>,
    jj.b_2<Any?>,
    jj.c_2<Any?, Any?>,
    IntroductoryOverlay.OnOverlayDismissedListener,
    ck.a_2,
    CastStateListener,
    of.b_2.a_2,
    ck.c_2,
    FeatureManager.Callback,
    DaemonRequest.Callback,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>,
    CacheWriter.ProgressListener,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    SnappingRecyclerView.OnViewDismissedListener,
    SDKInterceptFinishListener,
    h_2.b_2,
    k0_2.b_2,
    k1_2 {

    /**
     * Any kind not listed, including 2 through 6 and negative values, reaches the else branch and
     * is treated as a SettingsViewModel error.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val engine = target as DownloadEngine
                val error = t as Throwable
                Log.e("p", Log.getStackTraceString(error))
                // Listeners are visited only when the engine reports having any, and null entries
                // in the list are skipped by the safe call.
                if (engine.hasListeners()) {
                    for (listener in engine.listeners) {
                        listener?.onError()
                    }
                }
            }
            1 -> {
                val service = target as DownloadService
                val key = t as String
                // Only the CPU-sleep preference key causes work; the new value is read back from
                // service.settings rather than taken from the callback.
                if (key == service.getString(R.string.pref_key_cpu_do_not_sleep)) {
                    service.switchCpuWakeLock(service.settings.cpuDoNotSleep())
                }
            }
            7 -> {
                val error = t as Throwable
                // The cast only checks the target's type, since the view model itself is unused;
                // just the error message is passed on, as the single format argument.
                target as GenresViewModel
                val args = arrayOf<Any?>(error.message)
                bv.a_2.a.f("In onError()%s", *args)
            }
            8 -> {
                LoginViewModel.handleError(target as LoginViewModel, t as Throwable)
            }
            9 -> {
                PlayerViewModel.handleError(target as PlayerViewModel, t as Throwable)
            }
            else -> {
                SettingsViewModel.handleError(target as SettingsViewModel, t as Throwable)
            }
        }
    }

    /**
     * Stages are assembled in this order: wrap the list, filter with model.filter, filter again
     * with a kind-4 EngineCallbackDispatcher built on model.query, map with a kind-2
     * MapperDispatcher, collect, sort with the query's sortFunction, and finally apply the buffer
     * size.
     */
    override fun apply(t: Any?): Any? {
        val model = target as DownloadListModel
        val list = t as List<*>?
        if (list == null) {
            // Null checks run in stage order: source list, then filter, then sortFunction, so a
            // null sortFunction throws only after the earlier stages have been built.
            throw NullPointerException("source is null")
        }
        val fromList = g_2(list)
        val predicate = model.filter
        if (predicate == null) {
            throw NullPointerException("predicate is null")
        }
        val filtered = pj.c_2(fromList, predicate)
        val query = model.query
        val queryPredicate = EngineCallbackDispatcher(query, 4)
        val queryFiltered = pj.c_2(filtered, queryPredicate)
        val mapper = MapperDispatcher(2)
        val mapped = i_2(queryFiltered, mapper)
        val sortFunction = model.query.sortFunction
        if (sortFunction == null) {
            throw NullPointerException("sortFunction")
        }
        val collected = m_2(mapped).e()
        val sorter = lj.a_2.g_2(sortFunction)
        val sorted = i_2(collected, sorter)
        val bufferSize = gj.c_2.c
        m0_2.l(bufferSize, "bufferSize")
        val flattened = pj.f_2(sorted, bufferSize)
        return m_2(flattened)
    }

    /**
     * Kind 0 stores a directory URI chosen for a download-path preference; every other kind
     * forwards a Google Pay result to a DefaultFlowController.
     */
    override fun b(result: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as DownloadSettingsFragment
                val uri = result as Uri?
                if (uri != null) {
                    val key = fragment.pendingPreferenceKey
                    if (key != null) {
                        val preference = fragment.e<Preference>(key)
                        if (preference != null) {
                            (fragment.fileSystem as FileSystemHelper).safFacade.storageFor(uri).takePermissions(uri)
                            // The pending key is compared with two resource keys; the uri string
                            // is saved under the matching key, which is resolved again through the
                            // repository's own context.
                            if (fragment.pendingPreferenceKey == fragment.getString(R.string.pref_key_save_downloads_in)) {
                                val settings = fragment.settingsRepository
                                val dir = uri.toString()
                                settings.preferences.edit()
                                    .putString(settings.context.getString(R.string.pref_key_save_downloads_in),
                                        dir).apply()
                            } else if (fragment.pendingPreferenceKey == fragment.getString(R.string.pref_key_move_after_download_in)) {
                                val settings = fragment.settingsRepository
                                val dir = uri.toString()
                                settings.preferences.edit()
                                    .putString(settings.context.getString(R.string.pref_key_move_after_download_in),
                                        dir).apply()
                            }
                            // This runs after either branch, or when neither matched, passing the
                            // directory name derived from the uri.
                            preference.E((fragment.fileSystem as FileSystemHelper).getDirName(uri))
                        }
                    }
                }
            }
            else -> {
                (target as DefaultFlowController)
                    .`onGooglePayResult$paymentsheet_release`(result as GooglePayPaymentMethodLauncher.Result)
            }
        }
    }

    /**
     * The identity check and the call to a() both run under the lock on scope.n, so no other
     * holder of that lock can change scope.b between them; the check uses reference identity, not
     * equals.
     */
    override fun e(scope: j1_2) {
        val hub = target as r2_2
        synchronized(scope.n) {
            if (scope.b === hub) {
                scope.a()
            }
        }
    }

    /**
     * Any IOException thrown by J propagates to the caller unchanged.
     */
    @Throws(IOException::class)
    override fun f(): Any? {
        return (target as l0_2).J()
    }

    /**
     * The request combines the device id from AppTools with item.d and item.a(); its result is
     * handed to a new SettingsRequestObserver.
     */
    override fun g(item: of.b_2.b_3) {
        val listener = target as SettingsDialogListener
        val value = item.a()
        val activity = listener.activity
        val repository = listener.repository
        val deviceId = AppTools.getDeviceId(activity)
        ak.h_2.of(repository.requestInterface.sendRequest(deviceId, item.d, value))
            .g(qk.a_2.c)
            .e(zj.b_2.a())
            .c(SettingsRequestObserver())
    }

    /**
     * The result is always null; the call exists only for its effect on the uploader.
     */
    override fun i(): Any? {
        (target as Uploader).i.a()
        return null
    }

    override fun invoke(listener: Any?) {
        val eventTime = target as AnalyticsListener.EventTime
        (listener as AnalyticsListener).u(eventTime)
    }

    /**
     * Every state other than 1 refreshes the media information.
     */
    override fun onCastStateChanged(newState: Int) {
        val activity = target as SerieDetailsActivity
        if (newState != 1) {
            activity.onSetMediainformation()
        }
    }

    override fun onCompleted(response: GraphResponse) {
        ContextSwitchDialog.b(target as ContextSwitchDialog, response)
    }

    /**
     * The target is cast to String and passed along with the flag.
     */
    override fun onCompleted(enabled: Boolean) {
        FacebookException.a(target as String, enabled)
    }

    /**
     * For a 60 Hz display, k = 1e9 / 60 = 16,666,666.67, truncated to 16,666,666; l = 16,666,666 *
     * 80 / 100 = 13,333,332. Multiplying before dividing keeps l from losing the fraction earlier.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            helper.k = (1E09 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            com.google.android.exoplayer2.util.Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display both fields get the same fixed value instead of derived durations.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun onDismissed(view: View, position: Int) {
        PayPalSnappingRecyclerView.c(target as PayPalSnappingRecyclerView, view, position)
    }

    /**
     * Clearing menuItem drops the reference once the overlay is dismissed.
     */
    override fun onOverlayDismissed() {
        (target as MovieDetailsActivity).menuItem = null
    }

    /**
     * All five arguments reach the bridge unchanged, and any JSONException propagates.
     */
    @Throws(JSONException::class)
    override fun onPostMessage(view: WebView, message: b6.d_2, uri: Uri, isMainFrame: Boolean, reply: b6.a_2) {
        (target as WebViewBridgeInterface).onHandleInvocation(view,
            message,
            uri,
            isMainFrame,
            reply)
    }

    /**
     * The target is cast to Events, not to a view model.
     */
    override fun onSDKInterceptComplete(status: Status) {
        MainPaysheetViewModel.y(target as Events, status)
    }

    override fun run() {
        // Plays whatever currentMediaItem holds when this runs, not when the task was posted.
        val player = target as EasyPlexMainPlayer
        player.playMedia(player.currentMediaItem)
    }
}
