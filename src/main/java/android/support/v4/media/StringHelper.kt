/*
 * Stateless static helpers that build strings with StringBuilder, write a pair of ints to a
 * parcel, check arguments for null and register a provider algorithm. Each helper acts only on its
 * arguments.
 */
package android.support.v4.media

import android.os.Parcel
import com.applovin.exoplayer2.l.q_2
import k0.i_2
import k0.p2_2
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

object StringHelper {
    /**
     * Integer division truncates before the doubling. For example, x=7, y=2, z=1 gives 3*2+1 = 7.
     * A y of 0 throws ArithmeticException.
     */
    @JvmStatic fun doubledQuotientPlus(x: Int, y: Int, z: Int): Int {return (x / y) * 2 + z}
    /**
     * The Int a goes to the StringBuilder(Int) constructor, which only sets the initial capacity.
     * So the result holds b through e only, and a negative a throws NegativeArraySizeException.
     */
    @JvmStatic fun concatFour(a: Int, b: String, c: String, d: String, e: String): String {return StringBuilder(a).append(b).append(c).append(d).append(e).toString()}
    @JvmStatic fun concatStringInt(prefix: String, value: Int): String {return StringBuilder(prefix).append(value).toString()}
    @JvmStatic fun concatStringObject(prefix: String, value: Any?): String {return StringBuilder(prefix).append(value).toString()}
    @JvmStatic fun concatThree(a: String, b: String, c: String): String {return StringBuilder(a).append(b).append(c).toString()}
    @JvmStatic fun appendMapAndSuffix(sb: StringBuilder, map: Map<*, *>, suffix: String): String {sb.append(map); sb.append(suffix); return sb.toString()}
    @JvmStatic fun invokeAndSetTwo(x1: Int, sender: r0.a_2, holder: p2_2<*>, undoClick: i_2, a: Int, b: Int) {sender.invoke(holder, undoClick, x1); undoClick.z(a); undoClick.z(b)}
    /**
     * If b is null, !! throws after a has already been written to the parcel.
     */
    @JvmStatic fun writeIntPair(parcel: Parcel, a: Int, b: Int?) {parcel.writeInt(a); parcel.writeInt(b!!)}
    @JvmStatic fun logConcat(a: String, b: Int, event: String) {q_2.c(event, StringBuilder(a).append(b).toString())}
    // Each odd argument must be non-null; the following one names it in the exception.
    @JvmStatic fun requireNonNullPairs(x1: String?, x2: String, y1: String?, y2: String, z1: String?, z2: String, w1: String?, w2: String) {if (x1 == null) throw NullPointerException(x2); if (y1 == null) throw NullPointerException(y2); if (z1 == null) throw NullPointerException(z2); if (w1 == null) throw NullPointerException(w2)}
    /**
     * The registered name is whatever sb already held plus key's string form. sb keeps the
     * appended text afterwards.
     */
    @JvmStatic fun addAlgorithmFromBuilder(sb: StringBuilder, key: pq.n_2, provider: ConfigurableProvider, value: String) {sb.append(key); provider.addAlgorithm(sb.toString(), value)}
}
