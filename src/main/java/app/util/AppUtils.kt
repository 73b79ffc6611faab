/*
 * Collects several unrelated helpers. These are lazily built shared repositories and a
 * SettingsStore, carry-less arithmetic on LongArray words, sRGB and XYZ color conversion and
 * blending, accessors for packed int records, version-string comparison and a recursive text dump
 * of ASN.1 object trees. The word routines form a chain: expandField splits 64-bit words into
 * 49-bit limbs, multiplyStep xors limb products into a buffer, multiplyField repacks them into
 * seven words, and reduceField folds those back to four. The three getters share one lock and the
 * top-level nullable fields. dumpObject starts the dump, and dumpAsn1 and dumpApplicationSpecific
 * then recurse into each other.
 */
package app.util

import a2.h_2
import android.content.Context
import androidx.appcompat.widget.h1_2
import app.data.DataRepository
import app.local.LocalRepository
import app.settings.SettingsStore
import app.useragent.UserAgent
import cg.o_2
import cg.p_2
import cg.v_2
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.math.BigInteger
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.math.pow
import pq.a0_2
import pq.b0_2
import pq.c0_2
import pq.d1_2
import pq.e1_2
import pq.f0_2
import pq.f1_2
import pq.g1_2
import pq.i1_2
import pq.j0_2
import pq.k1_2
import pq.k_2
import pq.l0_2
import pq.l1_2
import pq.m1_2
import pq.n0_2
import pq.q0_2
import pq.r0_2
import pq.r_2
import pq.t_2
import pq.w0_2
import pq.w_2
import pq.x0_2
import pq.y0_2
import xt.i_2

/**
 * Stays null until getRepository first runs; after that every call returns this same object.
 */
var repository: DataRepository? = null

var httpClient: SettingsStore? = null

var localRepository: LocalRepository? = null

@Synchronized
fun getHttpClient(context: Context): SettingsStore {
    if (httpClient == null) {
        httpClient = SettingsStore(context)
    }
    return httpClient!!
}

/**
 * Builds the LocalRepository once from AppDatabase.getInstance(context) and returns it on every
 * later call, whatever Context those calls pass.
 */
@Synchronized
fun getLocalRepository(context: Context): LocalRepository {
    if (localRepository == null) {
        localRepository = LocalRepository(AppDatabase.getInstance(context))
    }
    return localRepository!!
}

/**
 * Builds the DataRepository once from the Context and the database; later calls ignore their
 * argument.
 */
@Synchronized
fun getRepository(context: Context): DataRepository {
    if (repository == null) {
        repository = DataRepository(context, AppDatabase.getInstance(context))
    }
    return repository!!
}

/**
 * The eight-word scratch l must start zeroed because multiplyStep xors into it, and a fresh
 * LongArray guarantees that. result receives four words from reduceField.
 */
fun multiplyReduce(left: LongArray, right: LongArray, result: LongArray) {
    val l = LongArray(8)
    multiplyField(left, right, l)
    reduceField(l, result)
}

/**
 * z needs at least eight zeroed slots. Each operand becomes four 49-bit limbs, and limb i of z
 * holds bits from 49*i upward. Single-limb products are combined with products of xored limb
 * pairs, Karatsuba fashion, in nine multiplyStep calls that share the table scratch c.
 */
fun multiplyField(x: LongArray, y: LongArray, z: LongArray) {
    val a = LongArray(4)
    val b = LongArray(4)
    expandField(x, a)
    expandField(y, b)
    val c = LongArray(8)
    multiplyStep(c, a[0], b[0], z, 0)
    multiplyStep(c, a[1], b[1], z, 1)
    multiplyStep(c, a[2], b[2], z, 2)
    multiplyStep(c, a[3], b[3], z, 3)
    // Each limb absorbs the one below it, which spreads the diagonal products to where the
    // adjacent-pair cross terms at offsets 1 and 3 are added. The loop runs top down so that each
    // z[i-1] is read before it changes.
    for (i in 5 downTo 1) z[i] = z[i] xor z[i - 1]
    multiplyStep(c, a[0] xor a[1], b[0] xor b[1], z, 1)
    multiplyStep(c, a[2] xor a[3], b[2] xor b[3], z, 3)
    // Repeats the same step one level up, with each limb taking the one two below. It again runs
    // top down, ready for the half-sum product at offset 3.
    for (i in 7 downTo 2) z[i] = z[i] xor z[i - 2]
    // t and u are the limb-wise xor of the operand's low half (limbs 0 and 1) with its high half
    // (limbs 2 and 3); v and w are the same for b.
    val t = a[0] xor a[2]
    val u = a[1] xor a[3]
    val v = b[0] xor b[2]
    val w = b[1] xor b[3]
    multiplyStep(c, t xor u, v xor w, z, 3)
    // d receives the product of the half-sums as three limbs l, m and h, which are xored into the
    // middle limbs z[2..5].
    val d = LongArray(3)
    multiplyStep(c, t, v, d, 0)
    multiplyStep(c, u, w, d, 1)
    val l = d[0]
    val m = d[1]
    val h = d[2]
    z[2] = z[2] xor l
    z[3] = z[3] xor l xor m
    z[4] = z[4] xor m xor h
    z[5] = z[5] xor h
    // Repacks eight 49-bit limbs into seven 64-bit words. Limb i starts at bit 49*i; for example,
    // limb 2 at bit 98 enters word 1 shifted left by 34, and limb 7 at bit 343 enters word 5
    // shifted left by 23. z[7] ends cleared.
    val r0 = z[0]
    val r8 = z[1]
    val r3 = z[6]
    val r11 = z[7]
    z[0] = r0 xor (r8 shl 49)
    z[1] = (r8 ushr 15) xor (z[2] shl 34)
    z[2] = (z[2] ushr 30) xor (z[3] shl 19)
    z[3] = (z[3] ushr 45) xor (z[4] shl 4) xor (z[5] shl 53)
    z[4] = (z[4] ushr 60) xor (r3 shl 38) xor (z[5] ushr 11)
    z[5] = (r3 ushr 26) xor (r11 shl 23)
    z[6] = r11 ushr 41
    z[7] = 0
}

/**
 * Multiplies two values of up to 49 bits without carries. It xors the low 49 bits of the product
 * into z[zOff] and the rest into z[zOff+1]. c[1..7] becomes y times each 3-bit value, built from
 * shifts and xors; c[0] is never written and must stay zero.
 */
fun multiplyStep(c: LongArray, x: Long, y: Long, z: LongArray, zOff: Int) {
    c[1] = y
    c[2] = c[1] shl 1
    c[3] = c[2] xor y
    c[4] = c[2] shl 1
    c[5] = c[4] xor y
    c[6] = c[3] shl 1
    c[7] = c[6] xor y
    // Bits 0 to 5 of x are handled here. The loop then takes 15 bits at a time at p = 36, 21 and
    // 6, so bits 0 to 50 are covered. u keeps the low 64 bits of each shifted window and w keeps
    // what spills past bit 63.
    val t0 = x.toInt()
    var u = c[t0 and 7]
    u = u xor (c[(t0 ushr 3) and 7] shl 3)
    var w = 0L
    var p = 36
    do {
        val tt = (x ushr p).toInt()
        val g = c[tt and 7] xor (c[(tt ushr 3) and 7] shl 3) xor (c[(tt ushr 6) and 7] shl 6) xor
            (c[(tt ushr 9) and 7] shl 9) xor (c[(tt ushr 12) and 7] shl 12)
        u = u xor (g shl p)
        w = w xor (g ushr (64 - p))
        p -= 15
    } while (p > 0)
    // With x = 1 and y = 1, u is 1 and w is 0, so only z[zOff] gains 1. A product bit at position
    // 60 lands as bit 11 of z[zOff+1] through u ushr 49.
    z[zOff] = z[zOff] xor (0x1FFFFFFFFFFFFL and u)
    z[zOff + 1] = z[zOff + 1] xor ((u ushr 49) xor (w shl 15))
}

// Splits four 64-bit words into 49-bit limbs.
fun expandField(x: LongArray, z: LongArray) {
    val x0 = x[0]
    val x1 = x[1]
    val x2 = x[2]
    val x3 = x[3]
    // Limbs start at bits 0, 49, 98 and 147. z[3] is not masked and holds bits 147 to 210, which
    // fits in 49 bits only while x[3] is below 16. reduceField's one-bit top word meets that
    // bound.
    z[0] = x0 and 0x1FFFFFFFFFFFFL
    z[1] = ((x0 ushr 49) xor (x1 shl 15)) and 0x1FFFFFFFFFFFFL
    z[2] = ((x1 ushr 34) xor (x2 shl 30)) and 0x1FFFFFFFFFFFFL
    z[3] = (x2 ushr 19) xor (x3 shl 45)
}

/**
 * Squares and reduces k times in a row. Because the loop reduces before testing the counter, k of
 * 0 or less still squares once. For k = 3 the steps are square, reduce, square, reduce, square,
 * reduce.
 */
fun squareRepeated(x: LongArray, z: LongArray, k: Int) {
    val a = LongArray(8)
    squareField(x, a)
    var i = k
    while (true) {
        reduceField(a, z)
        if (--i <= 0) {
            break
        }
        squareField(z, a)
    }
}

/**
 * Folds a seven-word value a[0..6] to four words with shifted xors of a4, a5, a6 and t3 into the
 * lower words. z[3] keeps only bit 0 of t3, so the result has at most 193 bits, and a[7] is never
 * read.
 */
fun reduceField(a: LongArray, z: LongArray) {
    val a0 = a[0]
    val a1 = a[1]
    val a2 = a[2]
    val a3 = a[3]
    val a4 = a[4]
    val a5 = a[5]
    val a6 = a[6]

    val t4 = a4 xor (a6 ushr 50)
    val t3 = a3 xor ((a6 ushr 1) xor (a6 shl 14)) xor (a5 ushr 50)
    val t = t3 ushr 1

    z[0] = a0 xor (t4 shl 63) xor t xor (t shl 15)
    z[1] = (t ushr 49) xor (a1 xor (a5 shl 63) xor ((t4 ushr 1) xor (t4 shl 14)))
    z[2] = a2 xor (a6 shl 63) xor ((a5 ushr 1) xor (a5 shl 14)) xor (t4 ushr 50)
    z[3] = 1L and t3
}

/**
 * Fills z, which needs at least seven slots, through h_2.r, then sets z[6] from bit 0 of x[3], the
 * only bit reduceField leaves in that word.
 */
fun squareField(x: LongArray, z: LongArray) {
    h_2.r(3, x, z)
    z[6] = x[3] and 1L
}

/**
 * Needs seven slots in every array. dest may be the same array as a or b, because each slot is
 * read before it is written.
 */
fun xorFields(a: LongArray, b: LongArray, dest: LongArray) {
    dest[0] = a[0] xor b[0]
    dest[1] = a[1] xor b[1]
    dest[2] = a[2] xor b[2]
    dest[3] = a[3] xor b[3]
    dest[4] = a[4] xor b[4]
    dest[5] = a[5] xor b[5]
    dest[6] = a[6] xor b[6]
}

// Emits an INVOKESTATIC of the wrapper's valueOf for a primitive type.
fun boxPrimitive(visitor: p_2, type: v_2) {
    // Sort 12 is handled as 10, and, like any sort outside 1 to 8, it emits nothing.
    val sort = type.a
    when (if (sort == 12) 10 else sort) {
        1 -> visitor.r(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false)
        2 -> visitor.r(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false)
        3 -> visitor.r(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false)
        4 -> visitor.r(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false)
        5 -> visitor.r(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false)
        6 -> visitor.r(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false)
        7 -> visitor.r(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false)
        8 -> visitor.r(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false)
        else -> {
        }
    }
}

// --- Color Space Constants ---
val rgbToLms = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

val lmsToRgb = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

/**
 * Scales the relative X, Y and Z in labToArgb; because the Y entry is 100, Y comes out on a 0 to
 * 100 scale.
 */
val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)

val rgbToXyz = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

// --- Color Utility Functions ---

fun labToArgb(lightness: Float): Int {
    // Builds a neutral color from lightness alone: with a and b taken as zero, fx, fy and fz are
    // equal. Lightness 50 gives fy = 66/116 ≈ 0.569 and a cube of ≈ 0.1842, so Y ≈ 18.42, X ≈
    // 17.51 and Z ≈ 20.06 go to d3.e_2.b. Values below 1 and above 99 return opaque black or white
    // without converting.
    if (lightness < 1.0f) return 0xFF000000.toInt()
    if (lightness > 99.0f) return 0xFFFFFFFF.toInt()
    val fy = (lightness + 16.0f) / 116.0f
    val fx = fy
    val f_x_cubed = fx * fx * fx
    val xr = if (f_x_cubed > 0.008856452f) f_x_cubed else (fx * 116.0f - 16.0f) / 903.2963f
    // Y tests lightness above 8 while X and Z test the cube against the threshold; both pick the
    // cubic form from a lightness of about 8 upward.
    val fl = if (lightness > 8.0f) fy * fy * fy else lightness / 903.2963f
    val fz = fx
    val f_z_cubed = fz * fz * fz
    val zr = if (f_z_cubed > 0.008856452f) f_z_cubed else (fz * 116.0f - 16.0f) / 903.2963f
    val x = xr * whitePoint[0]
    val y = fl * whitePoint[1]
    val z = zr * whitePoint[2]
    return d3.e_2.b(x, y, z)
}

/**
 * Decodes an 8-bit sRGB channel to linear light scaled to 0 to 100, so 255 gives 100 and 0 gives
 * 0. Channels up to 10 use the linear segment.
 */
fun channelToLinear(c: Int): Float {
    val p = c / 255.0f
    return (if (p <= 0.04045f) p / 12.92f else ((p + 0.055f) / 1.055f).pow(2.4f)) * 100.0f
}

/**
 * Returns Y for lightness 50: (66/116)^3 × 100 ≈ 18.42.
 */
fun getLinearMidpoint(): Float {
    return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
}

/**
 * Inverse of gammaExpand: it encodes a linear value with the sRGB curve, using exponent 1/2.4, so
 * 1 maps to 1.0. Inputs up to 0.0031308 are only scaled by 12.92.
 */
fun gammaCompress(v: Float): Float {
    return if (v <= 0.0031308f) v * 12.92f
    else (Math.pow(v.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}

fun gammaExpand(v: Float): Float {
    return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
}

/**
 * Decodes the red, green and blue channels to linear light with gammaExpand, passes each pair with
 * ratio through h1_2.a, and re-encodes the result. Alpha is mixed without decoding. Equal colors
 * return at once, which skips the round trip and its rounding.
 */
fun blendArgb(ratio: Float, color1: Int, color2: Int): Int {
    if (color1 == color2) return color1

    var a1 = ((color1 shr 24) and 0xFF) / 255.0f
    var r1 = gammaExpand(((color1 shr 16) and 0xFF) / 255.0f)
    var g1 = gammaExpand(((color1 shr 8) and 0xFF) / 255.0f)
    var b1 = gammaExpand((color1 and 0xFF) / 255.0f)

    var a2 = ((color2 shr 24) and 0xFF) / 255.0f
    var r2 = gammaExpand(((color2 shr 16) and 0xFF) / 255.0f)
    var g2 = gammaExpand(((color2 shr 8) and 0xFF) / 255.0f)
    var b2 = gammaExpand((color2 and 0xFF) / 255.0f)

    val a = h1_2.a(a2, a1, ratio, a1)
    val r = h1_2.a(r2, r1, ratio, r1)
    val g = h1_2.a(g2, g1, ratio, g1)
    val b = h1_2.a(b2, b1, ratio, b1)

    val outR = gammaCompress(r) * 255f
    val outG = gammaCompress(g) * 255f
    val outB = gammaCompress(b) * 255f

    // Rounds each channel and shifts it into place; the or keeps channels apart only while every
    // rounded value stays within 0 to 255.
    return (Math.round(a * 255.0f) shl 24) or
           (Math.round(outR) shl 16) or
           (Math.round(outG) shl 8) or
           Math.round(outB)
}

fun packFloatPair(c1: Float, c2: Float): Long {
    // c1's bits become the high 32 bits and c2's the low 32. c2 is masked so that a negative bit
    // pattern does not sign-extend over c1; for example, 1.0f and 0f give 0x3F80000000000000.
    val c3 = (c1.toBits().toLong() shl 32) or (c2.toBits().toLong() and 0xFFFFFFFFL)
    // Reads a static field so its class gets initialized.
    j2.f_2.c
    return c3
}

fun packFloats(c1: Float, c2: Float): Long {
    // Uses the same packing as packFloatPair; only the static field that is read differs.
    val c3 = (c1.toBits().toLong() shl 32) or (c2.toBits().toLong() and 0xFFFFFFFFL)
    // Reads a static field so its class gets initialized.
    j2.g_2.d
    return c3
}

fun packIntHigh(high: Int): Long {
    // Reads a static field so its class gets initialized.
    k1.a_2.k
    val low = 0
    // Places high in the upper 32 bits with zeros below, so 3 gives 0x300000000.
    val c1 = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
    return c1
}

/**
 * Picks a pair made of offset and one neighbor inside 0..length and passes it to
 * androidx.work.e_2.c. Zero length gives (offset, offset), and at either end the only valid
 * neighbor is used. Otherwise, offset 3 gives (3, 4) or (3, 2) when not reversed, depending on
 * backward, and (2, 3) or (4, 3) when reversed.
 */
fun rangeAround(offset: Int, length: Int, reversed: Boolean, backward: Boolean): Long {
    if (length == 0) {
        return androidx.work.e_2.c(offset, offset)
    }
    if (offset == 0) {
        return if (reversed) androidx.work.e_2.c(1, 0) else androidx.work.e_2.c(0, 1)
    }
    if (offset == length) {
        return if (reversed) androidx.work.e_2.c(length - 1, length) else androidx.work.e_2.c(length, length - 1)
    }
    return if (reversed) {
        if (!backward) androidx.work.e_2.c(offset - 1, offset) else androidx.work.e_2.c(offset + 1, offset)
    } else {
        if (!backward) androidx.work.e_2.c(offset, offset + 1) else androidx.work.e_2.c(offset, offset - 1)
    }
}

// Converts by the double's bits, wrapping values beyond the int range.
fun truncateToInt(value: Double): Int {
    // Takes the fast path for whole numbers inside the int range; fractions and out-of-range
    // values fall through to decoding the bits.
    val truncated = value.toInt()
    if (truncated.toDouble() == value) {
        return truncated
    }
    val bits = value.toBits()
    val exponentBits = 0x7ff0000000000000L and bits
    // Gives value = mantissa × 2^exponent for the 53-bit significand; subnormals use -1074 and get
    // no implicit bit.
    val exponent = if (exponentBits == 0L) -1074 else (exponentBits shr 52).toInt() - 1075
    // Outside -52..31 the result is 0. Below that range the magnitude is under 1, above it every
    // bit lands past bit 31, and NaN and infinities fall above it too. For example, 2^32 + 5 has
    // exponent -20, the mantissa shifted right by 20 is 4294967301, and toInt keeps its low 32
    // bits, 5.
    if (exponent > -53 && exponent <= 31) {
        var mantissa = 0xfffffffffffffL and bits
        if (exponentBits != 0L) {
            // Adds the implicit leading bit at position 52 for normal numbers.
            mantissa += 4503599627370496L
        }
        val sign = if ((bits and Long.MIN_VALUE) != 0L) -1 else 1
        // Applies the sign after toInt, so a negative input gives the negated low 32 bits of its
        // magnitude.
        return sign * (if (exponent < 0) mantissa shr -exponent else mantissa shl exponent).toInt()
    }
    return 0
}

val userAgents = arrayOf(
    UserAgent("Mozilla/5.0 (Linux; U; Android 4.1; en-us; DV Build/Donut)"),
    UserAgent("Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; Trident/6.0)"),
    UserAgent("Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36"),
    UserAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:54.0) Gecko/20100101 Firefox/54.0"),
    UserAgent("Opera/9.80 (Windows NT 6.1) Presto/2.12.388 Version/12.17"),
    UserAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_6) AppleWebKit/603.3.8 (KHTML, like Gecko) Version/10.1.2 Safari/603.3.8")
)

/**
 * arr must be sorted by each element's a, where a negative a counts as a + `when`. Returns the
 * index of a match, or -(insertion point + 1) on a miss, so a value below every element gives -1.
 * With several equal keys any one of them may be returned.
 */
fun binarySearch(arr: ArrayList<k0.c_2>, value: Int, `when`: Int): Int {


    var low = 0
    var high = arr.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        var midVal = arr[mid].a
        if (midVal < 0) {
            midVal += `when`
        }

        val cmp = midVal.compareTo(value)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    return -(low + 1) // key not found.
}

fun insertionIndex(arr: ArrayList<k0.c_2>, value: Int, `when`: Int): Int {
    val idx = binarySearch(arr, value, `when`)
    // A hit keeps its index, while a miss becomes the position that keeps the list ordered; for
    // example, -3 becomes 2.
    return if (idx >= 0) idx else -(idx + 1)
}

// Records are stored as five ints each; slot 1 holds flag bits above a 26-bit count.
fun hasFlag26(index: Int, records: IntArray): Boolean {
    return (records[index * 5 + 1] and 0x4000000) != 0
}

fun getRecordSize(index: Int, records: IntArray): Int {
    return records[index * 5 + 3]
}

fun hasFlag28(index: Int, records: IntArray): Boolean {
    return (records[index * 5 + 1] and 0x10000000) != 0
}

fun hasFlag30(index: Int, records: IntArray): Boolean {
    return (records[index * 5 + 1] and 0x40000000) != 0
}

fun getRecordCount(index: Int, records: IntArray): Int {
    return records[index * 5 + 1] and 0x3ffffff
}

/**
 * Adds the anchor in slot 4 to how many of bits 28 and up of slot 1 are set. If bits 28 and 30 are
 * set, the shifted value is 5, countBits gives 2, and the result is anchor + 2.
 */
fun getSlotIndex(index: Int, records: IntArray): Int {
    val base = index * 5
    val anchor = records[base + 4]
    return countBits(records[base + 1] shr 28) + anchor
}

fun setRecordSize(index: Int, size: Int, records: IntArray) {
    // A negative size makes require throw IllegalArgumentException.
    require(size >= 0)
    records[index * 5 + 3] = size
}

fun setRecordCount(index: Int, count: Int, records: IntArray) {
    // Replaces only the low 26 bits; the mask keeps bits 26 to 31. The largest count accepted is
    // 67108862.
    require(count >= 0 && count < 67108863)
    val slot = index * 5 + 1
    records[slot] = count or (records[slot] and 0xfc000000.toInt())
}

/**
 * Gives the bit count for 0 to 7; any other value, negative ones included, gives 3.
 */
fun countBits(value: Int): Int {
    return when (value) {
        0 -> 0
        1, 2, 4 -> 1
        3, 5, 6 -> 2
        else -> 3
    }
}

/**
 * Reads with the platform default charset, 1024 chars per read, until read returns -1. Any
 * IOException propagates, and closing the stream is left to the caller.
 */
@Throws(IOException::class)
fun readStream(inputStream: InputStream): String {
    val reader: Reader = BufferedReader(InputStreamReader(inputStream))
    val buffer = CharArray(1024)
    val sb = StringBuilder()
    while (true) {
        val n = reader.read(buffer)
        if (n == -1) {
            return sb.toString()
        }
        sb.append(buffer, 0, n)
    }
}

/**
 * Returns 5 for empty text or no marker, 4 for rc, 3 for beta, 2 for alpha, 1 for alpha preceded
 * by "pre", and 0 for snapshot. Checks run in that order by substring, so "1.0-beta-rc1" gives 4
 * and "2.0-prealpha" gives 1.
 */
fun getStabilityRank(version: String): Int {
    if (version.isEmpty()) return 5
    val low = version.lowercase(Locale.getDefault())
    if (low.contains("rc")) return 4
    if (low.contains("beta")) return 3
    if (low.contains("alpha")) {
        val idx = low.indexOf("alpha")
        return if (low.substring(0, idx).contains("pre")) 1 else 2
    }
    if (low.contains("snapshot")) return 0
    return 5
}

fun parseLeadingInt(value: String): Int {
    // Keeps at most nine characters so the number fits an Int; an empty or non-numeric string
    // throws NumberFormatException.
    val clipped = if (value.length > 9) value.substring(0, 9) else value
    return clipped.toInt()
}

/**
 * Reads the number after the marker for the given rank, skipping one non-digit right after the
 * marker. "1.0-beta2" gives 2 and "1.0-RC.12" gives 12. If neither of the two characters after the
 * marker is a digit, or the marker ends the text, the result is 0; ranks 5 and 0 start reading at
 * 0.
 */
fun parseVersionSuffix(rank: Int, version: String): Int {
    var start = when (rank) {
        4 -> version.indexOf("rc", ignoreCase = true) + 2
        3 -> version.indexOf("beta", ignoreCase = true) + 4
        2, 1 -> version.indexOf("alpha", ignoreCase = true) + 5
        else -> 0
    }
    if (start >= version.length) return 0
    val window = version.substring(start, minOf(start + 2, version.length))
    var hasDigit = false
    for (c in window) if (c.isDigit()) { hasDigit = true; break }
    if (!hasDigit) return 0
    val sb = StringBuilder()
    var i = start
    while (i < version.length) {
        val ch = version[i]
        if (ch.isDigit()) sb.append(ch) else if (i != start) break
        i++
    }
    return parseLeadingInt(sb.toString())
}

/**
 * Compares only the pre-release part, and the higher rank wins, so a release beats rc and
 * "2.0-beta3" is below "2.0-rc1". Ranks 5 and 0 compare equal without numbers; otherwise the
 * suffix numbers decide, so beta2 against beta10 gives -1.
 */
fun compareVersions(left: String, right: String): Int {
    if (left.isEmpty() && right.isEmpty()) return 0
    val leftRank = getStabilityRank(left)
    val rightRank = getStabilityRank(right)
    if (leftRank > rightRank) return 1
    if (leftRank < rightRank) return -1
    if (leftRank == 5 || leftRank == 0) return 0
    val leftNum = parseVersionSuffix(leftRank, left)
    val rightNum = parseVersionSuffix(rightRank, right)
    return when {
        leftNum > rightNum -> 1
        leftNum < rightNum -> -1
        else -> 0
    }
}

fun startsWithDigit(text: String): Boolean {
    // Trims every character at or below space, control characters included, before testing the
    // first one.
    val trimmed = text.trim { it <= ' ' }
    if (trimmed.isEmpty()) return false
    return trimmed[0].isDigit()
}

/**
 * Treats missing entries as 0, so [1, 2] equals [1, 2, 0] and [1, 10] is above [1, 9].
 */
fun compareVersionLists(left: ArrayList<Int>, right: ArrayList<Int>): Int {
    val maxLength = maxOf(left.size, right.size)
    for (i in 0 until maxLength) {
        val leftValue = if (i < left.size) left[i] else 0
        val rightValue = if (i < right.size) right[i] else 0
        if (leftValue > rightValue) return 1
        if (leftValue < rightValue) return -1
    }
    return 0
}

fun buildGetter(propertyName: String): String {
    val chars = CharArray(propertyName.length + 3)
    chars[0] = 'g'
    chars[1] = 'e'
    chars[2] = 't'
    val first = propertyName[0]
    // Subtracting 32 upper-cases an ASCII lowercase letter, so "name" gives "getName". Other first
    // characters stay unchanged, and an empty name throws.
    val firstUpper = if (first in 'a'..'z') first - 32 else first
    chars[3] = firstUpper
    var index = 1
    while (index < propertyName.length) {
        chars[index + 3] = propertyName[index]
        index += 1
    }
    return String(chars)
}

/**
 * Uses obj directly if it is already an r_2 and otherwise unwraps it through g(), then collects
 * the indented dump in a StringBuffer.
 */
fun dumpObject(obj: pq.e_2): String {
    val buf = StringBuffer()
    val primitive: r_2 = if (obj is r_2) {
        obj
    } else if (obj is pq.e_2) {
        obj.g()
    } else {
        return "unknown object type " + obj.toString()
    }
    dumpAsn1("", primitive, buf)
    return buf.toString()
}

/**
 * Appends one line per node, ended by i_2.a. Sequence, set, tagged and external contents recurse
 * with four more spaces of prefix, and null entries (or y0_2.c in sequences) print NULL. Octet
 * strings show only their length, and unmatched types fall back to toString.
 */
fun dumpAsn1(prefix: String, obj: r_2, buf: StringBuffer) {
    val nl = i_2.a

    if (obj is t_2) {
        val e = obj.z()
        val tab = "$prefix    "

        buf.append(prefix)
        if (obj is j0_2) buf.append("BER Sequence")
        else if (obj is e1_2) buf.append("DER Sequence")
        else buf.append("Sequence")

        buf.append(nl)
        while (e.hasMoreElements()) {
            val o = e.nextElement()
            if (o == null || o == y0_2.c) {
                buf.append(tab)
                buf.append("NULL")
                buf.append(nl)
            } else {
                val obj2 = if (o is r_2) o else (o as pq.e_2).g()
                dumpAsn1(tab, obj2, buf)
            }
        }
    } else if (obj is a0_2) {
        val tab = "$prefix    "

        buf.append(prefix)
        if (obj is n0_2) {
            buf.append("BER Tagged [")
        } else {
            buf.append("Tagged [")
        }

        buf.append(obj.c.toString())
        buf.append(']')

        // A false obj.d adds the IMPLICIT marker after the bracketed tag number c.
        if (!obj.d) {
            buf.append(" IMPLICIT ")
        }

        buf.append(nl)

        dumpAsn1(tab, obj.x(), buf)
    } else if (obj is w_2) {
        val tab = "$prefix    "
        buf.append(prefix)
        if (obj is l0_2) {
            buf.append("BER Set")
        } else if (obj is f1_2) {
            buf.append("DER Set")
        } else {
            buf.append("Set")
        }

        buf.append(nl)
        var i = 0
        while (i < obj.c.size) {
            if (i >= obj.c.size) {
                throw NoSuchElementException()
            }
            val obj2 = obj.c[i++]
            if (obj2 == null) {
                buf.append(tab)
                buf.append("NULL")
                buf.append(nl)
            } else {
                val primitive: r_2
                if (obj2 is r_2) {
                    primitive = obj2
                } else {
                    primitive = obj2.g()
                }
                dumpAsn1(tab, primitive, buf)
            }
        }
    } else if (obj is pq.o_2) {
        buf.append(prefix)
        if (obj is f0_2) {
            buf.append("BER Constructed Octet String[")
            buf.append(obj.c.size)
        } else {
            buf.append("DER Octet String[")
            buf.append(obj.c.size)
        }

        buf.append("] ")

        buf.append(nl)
    } else if (obj is pq.c_2) {
        buf.append(prefix)
        buf.append("Boolean(").append(obj.z()).append(")")
        buf.append(nl)
    } else if (obj is k_2) {
        buf.append(prefix)
        buf.append("Integer(").append(obj.z()).append(")")
        buf.append(nl)
    } else if (obj is r0_2) {
        val bb: pq.b_2 = obj
        buf.append(prefix).append("DER Bit String[").append(bb.w().size).append(", ").append(bb.d)
            .append("] ")
        buf.append(nl)
    } else if (obj is pq.n_2) {
        buf.append(prefix)
        buf.append("ObjectIdentifier(").append(obj.c).append(")")
            .append(nl)
    } else if (obj is x0_2) {
        buf.append(prefix)
        buf.append("IA5String(").append(obj.d()).append(") ").append(nl)
    } else if (obj is i1_2) {
        buf.append(prefix)
        buf.append("UTF8String(").append(obj.d()).append(") ").append(nl)
    } else if (obj is d1_2) {
        buf.append(prefix)
        buf.append("PrintableString(").append(obj.d()).append(") ")
            .append(nl)
    } else if (obj is l1_2) {
        buf.append(prefix)
        buf.append("VisibleString(").append(obj.d()).append(") ").append(nl)
    } else if (obj is q0_2) {
        buf.append(prefix)
        buf.append("BMPString(").append(obj.d()).append(") ").append(nl)
    } else if (obj is g1_2) {
        buf.append(prefix)
        buf.append("T61String(").append(obj.d()).append(") ").append(nl)
    } else if (obj is w0_2) {
        buf.append(prefix)
        buf.append("GraphicString(").append(obj.d()).append(") ").append(nl)
    } else if (obj is k1_2) {
        buf.append(prefix)
        buf.append("VideotexString(").append(obj.d()).append(") ")
            .append(nl)
    } else if (obj is b0_2) {
        buf.append(prefix)
        buf.append("UTCTime(").append(obj.w()).append(") ").append(nl)
    } else if (obj is pq.i_2) {
        buf.append(prefix)
        buf.append("GeneralizedTime(").append(obj.A()).append(") ").append(nl)
    } else if (obj is c0_2) {
        buf.append(dumpApplicationSpecific("BER", prefix, obj, nl))
    } else if (obj is m1_2) {
        buf.append(dumpApplicationSpecific("", prefix, obj, nl))
    } else if (obj is pq.g_2) {
        buf.append(prefix)
        // Prints the bytes in c as a signed BigInteger.
        buf.append("DER Enumerated(").append(BigInteger(obj.c)).append(")").append(nl)
    } else if (obj is pq.h_2) {
        val ext: pq.h_2 = obj

        buf.append(prefix + "External " + nl)
        val tab = "$prefix    "

        // ext.c, ext.d and ext.e are skipped when null, while the encoding f and the nested g are
        // always written.
        if (ext.c != null) {
            buf.append("${tab}Direct Reference: ${ext.c.c}$nl")
        }
        if (ext.d != null) {
            buf.append("${tab}Indirect Reference: ${ext.d.toString()}$nl")
        }
        if (ext.e != null) {
            dumpAsn1(tab, ext.e, buf)
        }
        buf.append("${tab}Encoding: ${ext.f}$nl")

        dumpAsn1(tab, ext.g, buf)
    } else {
        buf.append("$prefix${obj.toString()}$nl")
    }
}

fun createObjects(count: Int): Array<o_2> {
    // A count of 0 gives an empty array, and a negative count throws.
    return Array(count) { o_2() }
}

fun dumpApplicationSpecific(str: String, prefix: String, obj: r_2, newLine: String): String {
    // When appSpecific.c is set, the contents from x() are parsed as a sequence and each element
    // is dumped one level deeper; a parse IOException is appended as text instead. Otherwise a
    // single line shows tag d and e passed through xt.a_2.b, yt.c_2.e and i_2.a.
    val appSpecific = pq.a_2.w(obj)
    val buf = StringBuffer()

    if (appSpecific.c) {
        try {
            val t = t_2.w(appSpecific.x())
            buf.append("$prefix$str ApplicationSpecific[${appSpecific.d}]$newLine")

            val e = t.z()
            while (e.hasMoreElements()) {
                dumpAsn1("$prefix    ", e.nextElement() as r_2, buf)
            }
        } catch (e2: IOException) {
            buf.append(e2)
        }
    } else {
        buf.append("$prefix$str ApplicationSpecific[${appSpecific.d}] (${i_2.a(yt.c_2.e(xt.a_2.b(appSpecific.e)))})$newLine")
    }

    return buf.toString()
}
