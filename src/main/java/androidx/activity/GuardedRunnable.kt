/*
 * Runs one deferred action chosen by kind, casting the stored target to the type that kind
 * expects. Kinds above 16 use the final branch. Several branches reset fields before acting, so
 * that later posts see the updated state.
 */
package androidx.activity

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.widget.ContentLoadingProgressBar
import com.appodeal.ads.utils.ExchangeAd
import com.facebook.appevents.codeless.CodelessManager
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import java.util.concurrent.CountDownLatch

class GuardedRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // d is set to null after it runs, so the stored runnable executes only once.
            0 -> {val d = target as ComponentActivity.f_2; d.d?.let { it.run(); d.d = null }}
            // h0 must be non-null and hold action 10, which is ACTION_HOVER_EXIT. Otherwise !! or
            // the check throws before E is called.
            1 -> {val ac = target as AndroidComposeView; ac.n0 = false; val ev = ac.h0!!; if (ev.actionMasked != 10) throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared."); ac.E(ev)}
            // Mirrors the hide step in CallbackRunnable. It resets c to -1, cancels g, and posts h
            // after 500 ms unless e shows a post is already pending.
            2 -> {val cpb = target as ContentLoadingProgressBar; cpb.c = -1; cpb.f = false; cpb.removeCallbacks(cpb.g); cpb.d = false; if (!cpb.e) {cpb.postDelayed(cpb.h, 500); cpb.e = true}}
            3 -> (target as androidx.emoji2.text.l_2.b_2).c()
            // The flag reset, the call to d() and the closing of h all happen under the lock on n.
            // A null h is skipped.
            4 -> {val r = target as androidx.room.k_2; synchronized(r.n) {r.g = false; r.i.d(); val acq = r.h; if (acq != null) acq.close()}}
            5 -> (target as sa.u_2.a_2).`this$0`.i.b()
            // Fades d.d.d from alpha 1.0 to 0.0 over 500 ms. The listener is attached after
            // startAnimation has been called.
            6 -> {val d = target as pb.d_2; val animation: Animation = AlphaAnimation(1.0F, 0.0F); animation.duration = 500; d.d.d.startAnimation(animation); animation.setAnimationListener(pb.b_2(d))}
            7 -> ExchangeAd.e(target as ExchangeAd)
            8 -> CodelessManager.a(target as String)
            9 -> {val a = target as DefaultAnalyticsCollector; val eventTime: AnalyticsListener.EventTime = a.j0(); a.q0(eventTime, 1028, q3.e_2(eventTime, 15)); a.h.e()}
            10 -> (target as DashMediaSource).h0(false)
            11 -> (target as View).requestLayout()
            12 -> {val fm = target as FirebaseMessaging; if (fm.f()) {fm.h()}}
            13 -> IronSourceThreadManager.c(target as CountDownLatch)
            14 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd)
            15 -> BiddingBaseManager.a(target as BiddingBaseManager)
            16 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            else -> (target as io.sentry.android.core.b_2).a.a.e()
        }
    }
}
