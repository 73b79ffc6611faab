/*
 * Logs the outcome of a completed Task<Void> under the tag "TAG", and groups in a companion object
 * static helpers for string building, provider algorithm registration, parcel reads and small
 * integer arithmetic. The listener holds no state. Each helper reads only its arguments and
 * returns at once, so the helpers can be called in any order.
 */
package android.support.v4.media

import android.app.Dialog
import android.os.Parcel
import android.view.WindowManager
import androidx.compose.ui.platform.x2_2
import b1.c0_2
import b1.p0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import k0.i_2
import k0.j3_2
import k0.p2_2
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import r1.a_2

class ActivationListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // A successful task logs its result through b with the "%s" format. A failed task passes
        // its exception to d.
        if (task.isSuccessful) {
            if (task.isSuccessful) {
                bv.a_2.a("TAG").b("onActivate: %s", task.result)
            } else bv.a_2.a("TAG").a(task.getException())
        } else {
            bv.a_2.a("TAG").d(task.getException())
        }
    }

    companion object {
        @JvmStatic fun dispatchOne(obs: c0_2, ref: p0_2) {obs.o(ref, 1)}
        /**
         * Example: i=2, w=3, h=1, a=4 gives (6+1)*4 = 28. Large values wrap as Int.
         */
        @JvmStatic fun multiplyAdd(i: Int, w: Int, h: Int, a: Int): Int {return (i * w + h) * a}
        /**
         * Reading advances the parcel past one string. A duplicate leaves the set unchanged, and
         * the return value is offset + s2 whatever was read.
         */
        @JvmStatic fun readStringIntoSet(p: Parcel, s: LinkedHashSet<String?>, offset: Int, s2: Int): Int {s.add(p.readString()); return offset + s2}
        @JvmStatic fun appendIOExceptionMessage(e: IOException, sb: StringBuilder): String {sb.append(e.message); return sb.toString()}
        @JvmStatic fun appendExceptionMessage(e: Exception, sb: StringBuilder): String {sb.append(e.message); return sb.toString()}
        @JvmStatic fun appendClassName(prefix: String, clazz: Class<*>): String {return StringBuilder(prefix).append(clazz).toString()}
        @JvmStatic fun appendObjectAndSuffix(sb: StringBuilder, value: Any?, suffix: String): String {sb.append(value); sb.append(suffix); return sb.toString()}
        @JvmStatic fun concatFive(a: String, b: String, c: String, d: String, e: String): StringBuilder {return StringBuilder(a).append(b).append(c).append(d).append(e)}
        @JvmStatic fun registerAlgorithm(provider: ConfigurableProvider, key: String, className: String, prefix: String): StringBuilder {provider.addAlgorithm(key, className); return StringBuilder(prefix)}
        @JvmStatic fun synchronizedArrayList(): MutableList<Any> {return Collections.synchronizedList(ArrayList())}
        @JvmStatic fun bindAndCreate(undoClick1: i_2, x2: x2_2, x3: a_2.a_3.e, undoClick2: i_2): p2_2<Any?> {j3_2.b(undoClick1, x2, x3); undoClick1.m(); return p2_2(undoClick2)}
        @JvmStatic fun doNothing() {return}
        /**
         * The !! throws NullPointerException when the dialog has no window. Otherwise params
         * receives a copy of the window's current attributes.
         */
        @JvmStatic fun copyWindowAttributes(dialog: Dialog, params: WindowManager.LayoutParams) {params.copyFrom(dialog.getWindow()!!.getAttributes())}
        @JvmStatic fun getNonNullBoolean(a: um.b_2.a_2, i: Int, tag: String): Boolean {return a.c(i)}
        /**
         * The multiplication happens before the truncating division. For example, x=7,
         * numerator=3, denominator=2, offset=1 gives 21/2 = 10, plus 1 = 11. A zero denominator
         * throws ArithmeticException.
         */
        @JvmStatic fun scaleAndOffset(x: Int, numerator: Int, denominator: Int, offset: Int): Int {return (x * numerator) / denominator + offset}
    }
}
