/*
 * Maps stored work records to work-info objects through apply, and as a component factory returns
 * the executor from ExecutorsRegistrar.b. Its static helpers cover arithmetic, string building,
 * provider registration and ordered binding calls. apply converts the whole list in one pass and
 * keeps its order.
 */
package androidx.activity

import androidx.compose.ui.platform.x2_2
import androidx.work.c0_2
import androidx.work.g_2
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import k0.i_2
import k0.j3_2
import k0.p2_2
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import p1.f0_2
import r1.a_2

class WorkInfoMapper() : q.a_2, SimpleBasePlayer.PositionSupplier, ComponentFactory<Any> {
    constructor(value: Long) : this()

    override fun apply(input: Any?): Any? {
        // A null list gives null. Progress is the first entry of q, or g_2.c when q is empty.
        val list = input as List<l6.s_2.c_2>?
        return list?.map { info ->
            val progress = if (info.q.isNotEmpty()) info.q[0] else g_2.c
            // UUID.fromString throws IllegalArgumentException if a is not a UUID string.
            val id = UUID.fromString(info.a)
            val state = info.b
            val tags = HashSet(info.p)
            val output = info.c
            val runAttemptCount = info.h
            val generation = info.m
            val constraints = info.g
            val initialDelay = info.d

            // An e of 0 gives null periodicity. Any other value pairs e with f.
            val periodicityInfo: c0_2.a_2? = if (info.e != 0L) {
                c0_2.a_2(info.e, info.f)
            } else null

            // Only ENQUEUED records get a computed time. Every other state gets Long.MAX_VALUE.
            // The first flag needs h > 0, and the seventh flag is true for a non-zero e.
            val nextScheduleTimeMillis = if (info.b == c0_2.b_2.ENQUEUED) {
                l6.s_2.a_2.a(
                    info.b == c0_2.b_2.ENQUEUED && info.h > 0,
                    info.h,
                    info.i,
                    info.j,
                    info.k,
                    info.l,
                    info.e != 0L,
                    info.d,
                    info.f,
                    info.e,
                    info.n
                )
            } else Long.MAX_VALUE

            c0_2(id, state, tags, output, progress, runAttemptCount, generation, constraints, initialDelay, periodicityInfo, nextScheduleTimeMillis, info.o)
        }
    }

    override fun create(container: ComponentContainer): Any {
        // A value that is not a ScheduledExecutorService throws ClassCastException.
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
    }

    companion object {
        /**
         * Example: 2, 3, 4, 5 gives 6+4+5 = 15.
         */
        @JvmStatic fun multiplyAddSum(x: Int, y: Int, z: Int, w: Int): Int { return x * y + z + w }
        @JvmStatic fun getItemIdAt(x: Int, y: Int, list: ab.a_2): Int { return list.d(x + y).itemId }
        @JvmStatic fun resolveDefault(source: ik.m_2): ik.b_2 { return source.e(zj.b_2.a()).d() }
        /**
         * Only the first count args are used. copyOf pads with null when count exceeds the array
         * size, and a negative count throws NegativeArraySizeException.
         */
        @JvmStatic fun formatChecked(args: Array<Any?>, count: Int, fmt: String, message: String): String { return String.format(fmt, *args.copyOf(count)) }
        /**
         * Registers key with sb's full text after suffix is appended. The returned builder is new
         * and holds only prefix.
         */
        @JvmStatic fun appendAndRegister(sb: StringBuilder, suffix: String, provider: ConfigurableProvider, key: String, prefix: String): StringBuilder {
            sb.append(suffix)
            provider.addAlgorithm(key, sb.toString())
            return StringBuilder().append(prefix)
        }
        /**
         * The four bindings are applied in order, then m is called on undoClick1 only, and
         * undoClick5 is wrapped last.
         */
        @JvmStatic fun bindAllAndCreate(undoClick1: i_2, x1: f0_2, x2: a_2.a_3.c, undoClick2: i_2, x3: j2.c_2, x4: a_2.a_3.a, undoClick3: i_2, x5: j2.k_2, x6: a_2.a_3.b, undoClick4: i_2, x7: x2_2, x8: a_2.a_3.e, undoClick5: i_2): p2_2<Any?> {
            j3_2.b(undoClick1, x1, x2)
            j3_2.b(undoClick2, x3, x4)
            j3_2.b(undoClick3, x5, x6)
            j3_2.b(undoClick4, x7, x8)
            undoClick1.m()
            return p2_2(undoClick5)
        }
        /**
         * Any non-null value throws ClassCastException. Null returns normally.
         */
        @JvmStatic fun throwIfNotNull(any: Any?) { if (any != null) throw ClassCastException() }
        @JvmStatic fun sendFormatted(msg: String, value: String, action: com.applovin.impl.sdk.x_2, tag: String) { action.b(tag, msg + value) }
        @JvmStatic fun appendFour(sb: StringBuilder, i: Int, x: String, w: Int, z: String) {
            sb.append(i); sb.append(x); sb.append(w); sb.append(z)
        }
        /**
         * The call order is fixed: H twice, d once, then H twice more.
         */
        @JvmStatic fun flushBatch(target: k0.h_2) {
            target.H(); target.H(); target.d(); target.H(); target.H()
        }
    }
}
