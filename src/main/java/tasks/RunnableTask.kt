/*
 * Runs one of fourteen unrelated actions, picked by caseId, on two untyped arguments that each
 * branch casts to the types it expects. Cases 0 to 12 each match one number; every other caseId
 * falls to the last branch, which starts Sentry transaction profiling. Cases 2 and 3 rebuild a
 * player's media item around a downloaded subtitle file, and case 1 fills a player view state from
 * a Uri. Most other cases pass both arguments to a static helper, and case 0 logs and rethrows.
 * The task keeps no state of its own, so all effects go through the objects passed in.
 */
package tasks

import android.net.Uri
import android.os.Debug
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.l_2
import app.ui.callbacks.PaymentViewModelState
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer
import com.applovin.exoplayer2.d.g_2
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.paypal.pyplcheckout.data.api.callbacks.ApprovePaymentCallback
import com.paypal.pyplcheckout.data.model.pojo.ApprovePaymentResponse
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import controller.MediaPlayerController
import io.sentry.SentryLevel
import io.sentry.android.core.i_2
import io.sentry.android.core.j_2
import io.sentry.e0_2
import io.sentry.h1_2
import media.PlaybackRequest
import models.Episode
import recording.TraceRecorder
import resolver.UriResolver
import session.SessionData
import traces.TraceFormatter
import traces.TraceWriter
import utils.AppUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The meaning of first and second depends entirely on caseId; a null or wrongly typed argument
 * makes that branch's cast throw before any of its work is done.
 */
class RunnableTask(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    // Bidding manager form: the message goes to first, the manager to second
    constructor(manager: BiddingBaseManager, case: String): this(10, case, manager)

    /**
     * Exceptions from any branch, including the deliberate rethrow in case 0, leave run and reach
     * whatever thread or executor is running the task.
     */
    override fun run() {
        when (caseId) {
            // FragmentStrictMode PENALTY_DEATH: log and rethrow the violation
            0 -> {
                // Log.e is given the violation as its throwable, so its stack trace is logged
                // before it is thrown.
                val fragmentName = first as String
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }

            // Resolve the uri and file name into the view state
            1 -> {
                val resolver = first as PaymentViewModelState.Resolver
                val uri = second as Uri
                val owner = resolver.owner
                val playerViewState = owner.playerViewState
                val uriResolver = owner.uriResolver as UriResolver
                // The resolved uri is stored and announced before the file name is resolved, so
                // observers see the new uri even if resolveFileName later throws.
                playerViewState.resolvedUri = uriResolver.resolveUri(uri)
                playerViewState.notifyPropertyChanged(22)
                val fileName = uriResolver.resolveFileName(uri)
                val currentViewState = owner.playerViewState
                currentViewState.fileName = fileName
                currentViewState.notifyPropertyChanged(5)
            }

            // Load the downloaded subtitle file into the player
            2 -> {
                val handler = first as EasyPlexMainPlayer.SubtitleObserver
                val data = second as Episode
                val format = data.subtitleFormat
                val player = handler.owner
                // The format is compared exactly and is case-sensitive: "vtt" gives
                // .../Android/data/<package>/files/data/1.vtt, while null, empty, "srt" or "ASS"
                // all fall through to 1.srt.
                if (format != null && !data.subtitleFormat!!.isEmpty() && data.subtitleFormat == "ass") {
                    player.selected_link = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.ass"
                } else if (data.subtitleFormat != null && !data.subtitleFormat!!.isEmpty() && data.subtitleFormat == "vtt") {
                    player.selected_link = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.vtt"
                } else {
                    player.selected_link = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.srt"
                }
                // Each getter recasts the player controller; a controller that is not a
                // MediaPlayerController throws here, before selected_link is used.
                val mediaId = (player.getPlayerController() as MediaPlayerController).getMediaId()
                val mediaType = (player.getPlayerController() as MediaPlayerController).getMediaType()
                val mediaTitle = (player.getPlayerController() as MediaPlayerController).getMediaTitle()
                val mediaPosition = (player.getPlayerController() as MediaPlayerController).getMediaPosition().toString()
                val mediaCover = (player.getPlayerController() as MediaPlayerController).getMediaCover()
                val mediaPremium = (player.getPlayerController() as MediaPlayerController).getMediaPremium().toString()
                // The subtitle label slot takes the episode's own label. The eight nulls and the
                // null before hasDrm fill the slots that case 3 fills with episode id, show,
                // season and episode fields and the episode cover. The duration argument is read
                // from the subtitle file just chosen and passed as a string.
                val request = PlaybackRequest.create(
                    mediaId,
                    data.subtitleLabel,
                    mediaTitle,
                    mediaType,
                    mediaCover,
                    mediaPremium,
                    mediaPosition,
                    AppUtils.getUriDuration(
                        player,
                        Uri.parse(player.selected_link)
                    ).toString(),
                    null, null, null, null, null, null, null, null,
                    (player.getPlayerController() as MediaPlayerController).getMediaGenre(),
                    (player.getPlayerController() as MediaPlayerController).isLive.get(),
                    (player.getPlayerController() as MediaPlayerController).getMediaSource(),
                    (player.getPlayerController() as MediaPlayerController).getMediaLink(),
                    (player.getPlayerController() as MediaPlayerController).mediaAvailable.get(),
                    (player.getPlayerController() as MediaPlayerController).streamMode.get(),
                    (player.getPlayerController() as MediaPlayerController).getMediaBackdrop(),
                    null,
                    (player.getPlayerController() as MediaPlayerController).hasDrm.get(),
                    (player.getPlayerController() as MediaPlayerController).getDrmUuid(),
                    (player.getPlayerController() as MediaPlayerController).getDrmLicenseUrl(),
                    (player.getPlayerController() as MediaPlayerController).isDownloaded.get()
                )
                // The request is stored on the player before setMediaItem, then loading is
                // triggered and the view reset; the controller's subtitle label is updated only
                // after all of this.
                player.playbackRequest = request
                player.setMediaItem(request)
                (player.getPlayerController() as MediaPlayerController).triggerPlayerLoading()
                player.playerView.reset()
                val controller = player.getPlayerController()
                val subtitleLabel = data.subtitleLabel
                (controller as MediaPlayerController).setSubtitleLabel(subtitleLabel)
            }

            // Load the downloaded subtitle file into the player, keeping the episode details
            3 -> {
                // Same flow as case 2, except that the request also carries the controller's
                // episode details.
                val handler = first as EasyPlexMainPlayer.EpisodeSubtitleObserver
                val data = second as Episode
                val format = data.subtitleFormat
                val player = handler.owner
                if (format != null && !data.subtitleFormat!!.isEmpty() && data.subtitleFormat == "ass") {
                    player.selected_link = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.ass"
                } else if (data.subtitleFormat != null && !data.subtitleFormat!!.isEmpty() && data.subtitleFormat == "vtt") {
                    player.selected_link = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.vtt"
                } else {
                    player.selected_link = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.srt"
                }
                val mediaId = (player.getPlayerController() as MediaPlayerController).getMediaId()
                // This label is read before the update at the end of this branch, so the new
                // request carries the previous label, and the episode's label reaches only the
                // controller.
                val currentSubtitleLabel = (player.getPlayerController() as MediaPlayerController).getSubtitleLabel()
                val mediaType = (player.getPlayerController() as MediaPlayerController).getMediaType()
                val mediaTitle = (player.getPlayerController() as MediaPlayerController).getMediaTitle()
                val mediaPosition = (player.getPlayerController() as MediaPlayerController).getMediaPosition().toString()
                // Integer.parseInt throws NumberFormatException when the episode id is null or not
                // a decimal integer, for example "12a", which aborts the branch before the
                // player's media item changes.
                val request = PlaybackRequest.create(
                    mediaId,
                    currentSubtitleLabel,
                    mediaTitle,
                    mediaType,
                    (player.getPlayerController() as MediaPlayerController).getMediaCover(),
                    (player.getPlayerController() as MediaPlayerController).getMediaPremium().toString(),
                    mediaPosition,
                    AppUtils.getUriDuration(
                        player,
                        Uri.parse(player.selected_link)
                    ).toString(),
                    Integer.parseInt((player.getPlayerController() as MediaPlayerController).getEpisodeId()),
                    (player.getPlayerController() as MediaPlayerController).getShowName(),
                    (player.getPlayerController() as MediaPlayerController).getSeasonNumber(),
                    (player.getPlayerController() as MediaPlayerController).getEpisodeName(),
                    (player.getPlayerController() as MediaPlayerController).getSeasonId(),
                    (player.getPlayerController() as MediaPlayerController).getEpisodeNumber(),
                    (player.getPlayerController() as MediaPlayerController).episodeIndex.get(),
                    (player.getPlayerController() as MediaPlayerController).getSeasonNumber(),
                    (player.getPlayerController() as MediaPlayerController).getMediaGenre(),
                    (player.getPlayerController() as MediaPlayerController).isLive.get(),
                    (player.getPlayerController() as MediaPlayerController).getMediaSource(),
                    (player.getPlayerController() as MediaPlayerController).getMediaLink(),
                    (player.getPlayerController() as MediaPlayerController).mediaAvailable.get(),
                    (player.getPlayerController() as MediaPlayerController).streamMode.get(),
                    (player.getPlayerController() as MediaPlayerController).getMediaBackdrop(),
                    (player.getPlayerController() as MediaPlayerController).getEpisodeCover(),
                    (player.getPlayerController() as MediaPlayerController).hasDrm.get(),
                    (player.getPlayerController() as MediaPlayerController).getDrmUuid(),
                    (player.getPlayerController() as MediaPlayerController).getDrmLicenseUrl(),
                    (player.getPlayerController() as MediaPlayerController).isDownloaded.get()
                )
                player.playbackRequest = request
                player.setMediaItem(request)
                (player.getPlayerController() as MediaPlayerController).triggerPlayerLoading()
                player.playerView.reset()
                val controller = player.getPlayerController()
                val subtitleLabel = data.subtitleLabel
                (controller as MediaPlayerController).setSubtitleLabel(subtitleLabel)
            }

            4 -> {
                g_2.a_2.e(first as g_2.a_2, second as g_2)
            }

            // Report the decoder counters to the audio listener
            5 -> {
                val dispatcher = first as AudioRendererEventListener.EventDispatcher
                val counters = second as DecoderCounters
                // The empty synchronized block takes and releases the counters' monitor, which
                // makes writes made under that lock on another thread visible here before the
                // counters are passed on.
                synchronized(counters) {}
                dispatcher.b.t(counters)
            }

            6 -> {
                // The latch is only passed along with the task; this branch neither waits on it
                // nor counts it down.
                val task = first as Runnable
                val latch = second as CountDownLatch
                IronSourceThreadManager.b(task, latch)
            }

            7 -> {
                val nativeAd = first as LevelPlayNativeAd
                val adInfo = second as AdInfo
                LevelPlayNativeAd.c(nativeAd, adInfo)
            }

            8 -> {
                val callback = first as ApprovePaymentCallback
                val approve = second as ApprovePaymentResponse
                ApprovePaymentCallback.a(callback, approve)
            }

            9 -> {
                val view = first as View
                val animation = second as Animation
                AnimationUtils.c(view, animation)
            }

            10 -> {
                // The string is read from first and the manager from second, matching the order
                // the secondary constructor stores them in.
                val manager = second as BiddingBaseManager
                val case = first as String
                BiddingBaseManager.b(manager, case)
            }

            11 -> {
                val operation = first as ShowOperationState
                val state = second as UnityAds.UnityAdsShowCompletionState
                ShowOperationState.a(operation, state)
            }

            // Write the session spans; failures are ignored
            12 -> {
                val recorder = first as TraceRecorder.Recorder
                val sessionData = second as SessionData
                // Any Throwable, Errors included, is caught and dropped, so a failed encode never
                // leaves run and nothing is logged.
                try {
                    val writer = recorder.output
                    val items = sessionData.spans
                    TraceFormatter.Encoder.encode((writer as TraceWriter).target, false, items)
                } catch (_: Throwable) {
                }
            }

            // Start profiling the transaction
            else -> {
                // Reached for every caseId outside 0 to 12, negative values included.
                val scopes = first as j_2
                val transaction = second as e0_2
                // The flag k is set before the options are checked, so this setup runs at most
                // once per scopes object; a disabled or misconfigured first attempt is never
                // retried.
                if (!scopes.k) {
                    scopes.k = true
                    val profilingTracesDirPath = scopes.g.profilingTracesDirPath
                    // Checks run in this order: profiling enabled, then a traces directory path,
                    // then a positive rate; only the first failing one is logged.
                    if (!scopes.g.isProfilingEnabled) {
                        scopes.g.logger.c(SentryLevel.INFO, "Profiling is disabled in options.")
                    } else if (profilingTracesDirPath == null) {
                        scopes.g.logger.c(
                            SentryLevel.WARNING,
                            "Disabling profiling because no profiling traces dir path is defined in options."
                        )
                    } else {
                        // For a rate of zero or less, neither a nor c is assigned here, so the
                        // check below only passes if they were already set.
                        val traceSampleRate = scopes.g.profilingTracesHz
                        if (traceSampleRate <= 0) {
                            scopes.g.logger.c(
                                SentryLevel.WARNING,
                                "Disabling profiling because trace rate is set to %d",
                                traceSampleRate
                            )
                        } else {
                            // a is the sampling interval in microseconds, found by integer
                            // division. A rate of 101 gives 1000000 / 101 = 9900, and 1000 gives
                            // 1000. Any rate above 1000000 gives 0, which the check below then
                            // refuses.
                            scopes.a = TimeUnit.SECONDS.toMicros(1L).toInt() / traceSampleRate
                            scopes.c = File(profilingTracesDirPath)
                        }
                    }
                }
                val tracesDir = scopes.c
                // Any failing condition returns without a log message: no directory, a zero
                // interval, or a directory the process cannot write.
                if (tracesDir != null && scopes.a != 0 && tracesDir.canWrite()) {
                    // l counts concurrent profiled transactions. The first caller moves it from 0
                    // to 1 and starts tracing. A second caller moves it to 2, takes the else
                    // branch and drops it back to 1, so only one transaction is profiled at a
                    // time.
                    scopes.l += 1
                    if (scopes.l == 1) {
                        // A random UUID name gives each profiling session its own trace file
                        // inside the traces directory.
                        scopes.b = File(scopes.c, UUID.randomUUID().toString() + ".trace")
                        // These four collections are cleared only when a new session starts, never
                        // when a caller is turned away.
                        scopes.s.clear()
                        scopes.p.clear()
                        scopes.q.clear()
                        scopes.r.clear()
                        val onAnrListener = i_2(scopes)
                        val anrV2EventProcessor = scopes.n
                        var nanrListener: String? = null
                        // The listener is registered under a fresh UUID only when the flag i on n
                        // is set; otherwise m is left null.
                        if (anrV2EventProcessor.i) {
                            val listenerId = UUID.randomUUID().toString()
                            anrV2EventProcessor.h[listenerId] = onAnrListener
                            anrV2EventProcessor.b()
                            nanrListener = listenerId
                        }
                        scopes.m = nanrListener
                        scopes.d = scopes.g.executorService.a(l_2(14, scopes, transaction))
                        // Both start marks are taken just before tracing begins.
                        // elapsedRealtimeNanos counts time in deep sleep, while getElapsedCpuTime
                        // gives this process's CPU time in milliseconds.
                        scopes.i = SystemClock.elapsedRealtimeNanos()
                        scopes.j = android.os.Process.getElapsedCpuTime()
                        scopes.o = h1_2(transaction, scopes.i, scopes.j)
                        // The trace is written to the file chosen above, with a 3000000-byte
                        // buffer and the interval in microseconds computed from the trace rate.
                        Debug.startMethodTracingSampling(scopes.b.getPath(), 3000000, scopes.a)
                        scopes.g.logger.c(
                            SentryLevel.DEBUG,
                            "Transaction %s (%s) started and being profiled.",
                            transaction.getName(),
                            transaction.c().c.toString()
                        )
                    } else {
                        // Undoes the increment above so a rejected transaction leaves the count as
                        // it found it.
                        scopes.l -= 1
                        scopes.g.logger.c(
                            SentryLevel.WARNING,
                            "A transaction is already being profiled. Transaction %s (%s) will be ignored.",
                            transaction.getName(),
                            transaction.c().c.toString()
                        )
                    }
                }
            }
        }
    }
}
