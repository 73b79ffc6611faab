/*
 * Runs one deferred action on a stored target, picked by kind in the same way as the other
 * kind-switched runnables in this package. Kinds above 10 reach the last branch.
 */
package androidx.activity

import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ProcessLifecycleOwner
import com.appodeal.ads.utils.d0_2
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.firebase.installations.FirebaseInstallations
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import browse.z_2

class CallbackRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        val t = target
        when (kind) {
            0 -> l_2.a(t as l_2)
            1 -> (t as il.a_2).invoke()
            // Cancels the pending h and clears e. If at least 500 ms have passed since c, or c is
            // -1, the bar is hidden at once. Otherwise g is posted once, guarded by d, for the
            // rest of the 500 ms. For example, a delta of 200 posts after 300 ms.
            2 -> {val cpb = t as ContentLoadingProgressBar; cpb.f = true; cpb.removeCallbacks(cpb.h); cpb.e = false; val now = System.currentTimeMillis(); val delta = now - cpb.c; if (delta >= 500L || cpb.c == -1L) cpb.visibility = View.GONE else if (!cpb.d) {cpb.postDelayed(cpb.g, 500L - delta); cpb.d = true}}
            // ON_PAUSE is sent only when d is 0. ON_STOP needs c at 0 and e already set, so
            // ON_STOP never comes before ON_PAUSE.
            3 -> {val lPO = t as ProcessLifecycleOwner; if (lPO.d == 0) {lPO.e = true; lPO.h.f(androidx.lifecycle.v_2.a_2.ON_PAUSE)}; if (lPO.c == 0 && lPO.e) {lPO.h.f(androidx.lifecycle.v_2.a_2.ON_STOP); lPO.f = true}}
            // A RemoteException is logged and swallowed. A null f throws
            // UninitializedPropertyAccessException, which is not caught here.
            4 -> {val m = t as androidx.room.m_2; try {val srv = m.g; if (srv != null) {m.e = srv.a0(m.h, m.a); m.b.a(m.f ?: throw UninitializedPropertyAccessException("observer"))}} catch (e: RemoteException) {Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)}}
            5 -> (t as z_2.a_2).`this$0`.i.b()
            6 -> (t as d0_2.a_2).b()
            7 -> AppEventQueue.e(t as FlushReason)
            8 -> (t as HlsSampleStreamWrapper.Callback).onPrepared()
            9 -> {val fi = t as FirebaseInstallations; fi.b(false)}
            10 -> PayPalSnappingRecyclerView.j(t as PayPalSnappingRecyclerView)
            else -> io.bidmachine.ads.networks.notsy.b_2.a(t as io.bidmachine.ads.networks.notsy.b_2)
        }
    }
}
