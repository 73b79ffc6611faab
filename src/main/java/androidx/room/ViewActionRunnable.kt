/*
 * Runs one of eight deferred actions picked by an integer code, casting the single target to the
 * type its branch needs before acting on it. Case 1 builds and shows a cast introductory overlay,
 * case 2 stops a swipe-refresh indicator, and the remaining branches forward the target to one
 * method.
 */
package androidx.room

import com.pelvozo.apkmasr.R
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.ironsource.gd_2
import com.ironsource.v7_2
import app.callback.CallbackDispatcher
import app.streaming.callbacks.SwipeRefreshHolder

class ViewActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        // Codes 0 to 6 are matched explicitly; any other value goes to the else branch and must
        // come with a v7_2 target.
        when (kind) {
            0 -> {
                target as s_2
                // The owning instance is unavailable here, so this always throws.
                throw NullPointerException()
            }
            1 -> {
                val activity = target as SerieDetailsActivity
                // The overlay is stored on the activity before it is shown, anchored to castButton
                // and limited to a single showing, and on dismissal it notifies a
                // CallbackDispatcher created with code 9.
                activity.introductoryOverlay = IntroductoryOverlay.Builder(
                    activity,
                    activity.castButton,
                )
                    .setTitleText(activity.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.main_color)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(
                        CallbackDispatcher(
                            activity,
                            9,
                        ),
                    )
                    .build()
                activity.introductoryOverlay!!.show()
            }
            // Turns off the refresh indicator, which ends the pull-to-refresh spinner on the
            // holder's layout.
            2 -> (target as SwipeRefreshHolder).binding.swipeRefreshLayout.setRefreshing(false)
            3 -> com.appodeal.ads.utils.p_2.a_2.a(target as com.appodeal.ads.utils.p_2.a_2)
            4 -> FetchedAppSettingsManager.b(
                target as FetchedAppSettingsManager.FetchedAppSettingsCallback,
            )
            5 -> {
                target as ImaServerSideAdInsertionMediaSource
                // Nothing can be invalidated here, so this always throws.
                throw NullPointerException()
            }
            6 -> {
                val source = target as SsMediaSource
                // Forces SsMediaSource's static initialization.
                SsMediaSource.D
                source.g0()
            }
            else -> gd_2.c(target as v7_2)
        }
    }
}
