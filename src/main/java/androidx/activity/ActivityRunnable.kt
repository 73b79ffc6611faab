/*
 * Runs one deferred action on a stored target, chosen by the integer kind given at construction,
 * so one Runnable class can be posted for many unrelated objects. Each branch casts target to the
 * type its kind expects. A mismatched pair throws ClassCastException only when run, not when
 * built. Kinds outside 0 to 17 fall to the final branch.
 */
package androidx.activity

import android.media.MediaCodec
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.x1_2
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity
import com.appodeal.ads.l2_2
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import java.util.ArrayList
import z6.f0_2
import z6.i0_2
import z6.j0_2

class ActivityRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> (target as Toolbar).l()
            2 -> (target as x1_2).c(false)
            // Flag f is set before the call, so e.c() runs at most once per target however often
            // this runnable is posted.
            3 -> {val q = target as i5.q_2; if (!q.f) {q.f = true; q.e.c()}}
            // throwIfNotNull throws ClassCastException for a non-null target. A null target then
            // reaches the NullPointerException, so this kind always throws.
            4 -> {WorkInfoMapper.throwIfNotNull(target); throw NullPointerException()}
            5 -> androidx.work.impl.background.systemalarm.c_2.c(target as androidx.work.impl.background.systemalarm.c_2)
            6 -> {
                val j = target as j0_2
                // A null d does nothing. A non-null value a goes to b. Otherwise the error b is
                // sent to a copy of the listener list taken under the lock on j, so the loop does
                // not see listeners changed during delivery. With no listeners, the error is only
                // logged.
                val res: i0_2? = j.d
                if (res != null) {
                    val value = res.a
                    if (value != null) {
                        j.b(value)
                    } else {
                        val error = res.b
                        synchronized(j) {
                            val listeners = ArrayList<f0_2<Throwable>>(j.b)
                            if (listeners.isEmpty()) {
                                l7.c_2.c("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) listener.onResult(error)
                            }
                        }
                    }
                }
            }
            7 -> {val t = target as AnimeDetailsActivity; t.binding.progressBar.setVisibility(View.GONE); t.binding.scrollView.setVisibility(View.VISIBLE)}
            8 -> (target as FrameLayout).performClick()
            9 -> (target as MediaCodec).start()
            10 -> (target as l2_2).f()
            11 -> (target as com.appodeal.ads.utils.q_2.b_2).onHandled()
            12 -> CriteoNativeLoader.b(target as CriteoNativeLoader)
            13 -> {val wi = target as WorkInitializer; wi.d.e(app.callback.CallbackDispatcher(wi, 19))}
            14 -> TestSuiteActivity.c(target as TestSuiteActivity)
            15 -> PaymentButton.c(target as PaymentButton)
            16 -> CheckoutAnimationSequence.b(target as CheckoutAnimationSequence)
            17 -> PayPalSnappingRecyclerView.m(target as PayPalSnappingRecyclerView)
            else -> io.bidmachine.b_2.a(target as io.bidmachine.b_2)
        }
    }
}
