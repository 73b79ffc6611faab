/*
 * Runs one of nine unrelated deferred actions chosen by an integer code, so one Runnable type can
 * carry work for player, ad, DRM, remote-config and error-reporting code. Each branch casts the
 * untyped target and payload to the types it expects and hands them to one handler. A mismatched
 * pair fails with ClassCastException when run executes, not at construction. No state is kept
 * between runs, and nothing checks kind against the argument types, so the creator must pair them
 * correctly.
 */
package androidx.room

import android.net.Uri
import app.flow.CallbackFlowScope
import app.flow.ConfigUpdateHandler
import playback.PlaybackRequest
import subtitles.SubtitleTrack
import app.player.PlayerController
import utils.AppUtils
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer
import com.appodeal.ads.AdNetwork
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Util
import com.google.firebase.remoteconfig.ConfigUpdate
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.UnityAdsSDK
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions

/**
 * The three values are fixed at construction and read only by run; kind alone decides how target
 * and payload are interpreted.
 */
class TaskDispatchRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {

    override fun run() {
        // Codes 0 to 8 have their own branches; every other value, such as 9 or -1, falls to the
        // else branch, which expects a Sentry options payload.
        when (kind) {
            0 -> {
                androidx.activity.f_2.h(target)
                payload as String
                // The owning instance is null here, so this always throws.
                throw NullPointerException()
            }
            1 -> {
                val owner = target as EasyPlexMainPlayer.SubtitleObserver
                val episode = payload as SubtitleTrack
                // The cast fails with ClassCastException if the player's controls are of another
                // type, and it does so before any player state is changed.
                val controller = owner.player.getPlayerControls() as PlayerController
                // The item playing is rebuilt from the controller's state with the subtitle's
                // resolved link. If the episode number is not an integer string, parseInt throws
                // before the assignment, so currentMediaItem keeps its old value and playback is
                // not restarted.
                owner.player.currentMediaItem = PlaybackRequest.create(
                    controller.getMediaId(),
                    controller.getSubtitleLabel(),
                    controller.getMediaName(),
                    controller.getMediaType(),
                    controller.getMediaTitle(),
                    controller.getMediaLink(),
                    controller.getMediaCover(),
                    AppUtils.resolveUri(
                        owner.player,
                        Uri.parse(episode.getLink()),
                    ).toString(),
                    Integer.parseInt(controller.getEpisodeNumber()),
                    controller.getSeasonId(),
                    controller.getEpisodeId(),
                    controller.getEpisodeImage(),
                    controller.getEpisodeName(),
                    controller.getSeasonNumber(),
                    controller.episodePosition.get(),
                    controller.getSerieTmdb(),
                    controller.getPremium(),
                    controller.linkType.get(),
                    controller.getImdbId(),
                    controller.getPosterPath(),
                    controller.skipIntroFlag.get(),
                    controller.skipIntroStart.get(),
                    controller.getExternalSubtitle(),
                    controller.getSerieName(),
                    controller.voteAverage.get(),
                    controller.getStreamReferer(),
                    controller.getStreamUserAgent(),
                    controller.streamDrm.get(),
                )
                // Playback restarts with the item assigned just above, so the field and the
                // running media match; for an episode number of "3" the new item carries 3.
                owner.player.restartPlayback(owner.player.currentMediaItem)
                controller.clearSubtitleState()
                // Subtitles are cleared before the episode's label is set, so setSubtitleLabel
                // runs last.
                owner.player.self.hideAdOverlay()
                controller.setSubtitleLabel(episode.getLabel())
            }
            // Cases 2, 3, 4, 7 and 8 only cast both values and forward them to one static handler,
            // so any further behaviour lies in that handler.
            2 -> com.applovin.exoplayer2.b.g_2.a_2.j(
                target as com.applovin.exoplayer2.b.g_2.a_2,
                payload as Exception,
            )
            3 -> com.applovin.exoplayer2.m.n_2.a_2.h(
                target as com.applovin.exoplayer2.m.n_2.a_2,
                payload as com.applovin.exoplayer2.m.o_2,
            )
            4 -> com.appodeal.ads.utils.y_2.b(target as AdType, payload as AdNetwork)
            5 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val name = payload as String
                // Forces Util's static initialization.
                Util.a
                // If b is null, the !! throws NullPointerException and d is never called with the
                // name.
                dispatcher.b!!.d(name)
            }
            6 -> {
                // The payload is cast to the listener and called with the dispatcher's a and b
                // values, in that order.
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).P(dispatcher.a, dispatcher.b)
            }
            7 -> ConfigUpdateHandler.handle(
                target as CallbackFlowScope,
                payload as ConfigUpdate,
            )
            8 -> UnityAdsSDK.a(target as IUnityAdsTokenListener, payload as String)
            else -> {
                val cached = target as com.applovin.impl.mediation.debugger.ui.a.g_2
                val options = payload as SentryAndroidOptions
                // Any Throwable from a() is caught and logged at ERROR through the options'
                // logger, so run returns normally and the executing thread sees no exception.
                try {
                    cached.a()
                } catch (e: Throwable) {
                    options.logger.log(
                        SentryLevel.ERROR,
                        "Failed trying to send cached events.",
                        e,
                    )
                }
            }
        }
    }
}
