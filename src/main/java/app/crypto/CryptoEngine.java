/*
 * Bundles several unrelated primitives in one class, each reading the shared data field in its own
 * shape. They are an IDEA block cipher, whose init expands a 128-bit key into 52 16-bit subkeys
 * (inverted for decryption) that i applies to one 8-byte block, and a 256-entry table of byte
 * multiples of a 128-bit field element that gmultiply uses to multiply a value in place. There is
 * also a stream-to-file copier using a pooled buffer, a client-secret request parameter, and
 * X25519 key agreement. Because every role casts data to a different type, an instance must be set
 * up for its role first: init before i, initTable before gmultiply, f before j, and construction
 * with a BufferPool before encode.
 */
package app.crypto;

import android.util.Log;

import com.paypal.openid.ClientAuthentication;

import encoding.DataEncoder;
import encoding.EncodeOptions;
import galois.TableMultiplier;
import params.AgreementKey;
import params.SymmetricKey;
import params.X25519PrivateKey;
import params.X25519PublicKey;
import pool.BufferPool;
import text.Messages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

public final class CryptoEngine implements DataEncoder, ClientAuthentication, org.bouncycastle.crypto.u_2, org.bouncycastle.crypto.d_2, TableMultiplier {
    // State for the role in use: IDEA key schedule, multiplication table, client secret, buffer pool or private key
    public Object data;

    public CryptoEngine() {
        data = null;
    }

    public CryptoEngine(int ignored) {
    }

    public CryptoEngine(Object data) {
        this.data = data;
    }

    /**
     * Negation modulo 2^16, used for IDEA's add subkeys when inverting the schedule; e.g. 1 gives
     * 0xffff and 0 gives 0.
     */
    public static int additiveInverse(int value) {
        return (0 - value) & 0xffff;
    }

    /**
     * Multiplies modulo 65537 with 0 standing for 65536; a zero operand gives 65537 minus the
     * other. Otherwise the product is folded as low half minus high half, plus one when that would
     * go negative, since 2^16 ≡ -1 mod 65537. The product can exceed Integer.MAX_VALUE, so the
     * high half needs the unsigned shift. Example: 2 × 0x8000 = 0x10000 gives low 0, high 1,
     * result 0, meaning 65536.
     */
    public static int mulIdea(int x, int y) {
        int x_inverse = (x == 0) ?
            0x10001 - y :
            (y == 0) ?
                0x10001 - x :
                (x * y & 0xffff) - (x * y >>> 16) + ((x * y & 0xffff) < (x * y >>> 16) ? 1 : 0);
        return x_inverse & 0xffff;
    }

    /**
     * Inverse modulo 65537 by the extended Euclidean algorithm, alternating remainders between x
     * and t0 while t1 and y track coefficients mod 2^16; 0 and 1 are their own inverses. Example:
     * x = 2 gives t1 = 32768, t0 = 1, so it returns (1 − 32768) & 0xffff = 32769, and 2 × 32769 =
     * 65538 ≡ 1.
     */
    public static int mulInverse(int x) {
        if (x < 2)
            return x;

        int t1 = 65537 / x;
        int t0 = 65537 % x;
        int q, y = 1;

        for (;;) {
            if (t0 == 1)
                return (1 - t1) & 0xffff;
            q = x / t0;
            x %= t0;
            y = (y + q * t1) & 0xffff;
            if (x == 1)
                return y;
            q = t0 / x;
            t0 %= x;
            t1 = (t1 + q * y) & 0xffff;
        }
    }

    /**
     * Builds the table so entry n holds the field product of byte n and the key: entry 1 is the
     * key, each even entry doubles entry n/2, and each odd entry adds the key to the even entry
     * below it. Entry 0 stays zero. The first call allocates 256 pairs of longs; a key equal to
     * the stored entry 1 skips the rebuild.
     */
    @Override
    public void initTable(long[] deriv) {
        long[][] b = (long[][]) data;
        int i = 2;

        if (b == null) {
            data = (long[][]) Array.newInstance(long.class, 256, 2);
        } else if (((deriv[0] ^ b[1][0]) | (deriv[1] ^ b[1][1])) == 0L) {
            // same key as before: the table is already current
            return;
        }

        b = (long[][]) data;
        b[1][0] = deriv[0];
        b[1][1] = deriv[1];

        for (; i < 256; i += 2) {
            long[] u;
            long[] v, w;
            long x0, x1;

            u = b[i >> 1];
            v = b[i];
            x0 = u[0];
            x1 = u[1];
            // double the previous entry, reducing by 0x87
            v[0] = (x1 >> 63 & 0x87L) ^ (x0 << 1);
            // The bit shifted out of the top of the low word becomes bit 0 of the high word.
            v[1] = (x0 >>> 63) | (x1 << 1);

            w = b[1];
            u = v;
            v = b[i + 1];
            // Odd entries: n+1 times the key equals n times the key XOR the key, since addition in
            // this field is XOR.
            v[0] = w[0] ^ u[0];
            v[1] = w[1] ^ u[1];
        }
    }

    /**
     * Multiplies the 128-bit value in z by the table's key, Horner style: it starts from the entry
     * for the top byte (byte 15), then for bytes 14 down to 0 shifts the accumulator up one byte
     * and XORs in that byte's entry. initTable must have run first.
     */
    @Override
    public void gmultiply(long[] z) {
        long[] b, r;
        long x0, x1, t;
        int c, i;

        long[][] g;

        g = (long[][])data;
        b = g[(int)(z[1] >>> 56) & 255];
        x0 = b[0];
        x1 = b[1];

        i = 14;
        for (;;) {
            // shift by one byte and fold the overflow back in
            t  = x1 >>> 56;
            x1 = x0 >>> 56 | x1 << 8;
            // The byte t shifted out of the top is folded into the low word as t times 0x87 (t ^
            // t<<1 ^ t<<2 ^ t<<7), the same reduction the table was built with.
            x0 = x0 << 8 ^ t ^ (t << 1) ^ (t << 2) ^ (t << 7);

            // Byte i of z, counting from the least significant byte of z[0]; e.g. i = 9 reads bits
            // 8 to 15 of z[1].
            c = (int)(z[i >>> 3] >>> ((i & 7) << 3)) & 255;
            r = g[c];

            x0 ^= r[0];
            x1 ^= r[1];

            if (--i < 0) {
                // z[0] is written only after byte 0 is read, because bytes 0 to 7 are read from it
                // during the loop.
                z[0] = x0;
                break;
            }
        }
        z[1] = x1;
    }

    /**
     * Copies the InputStream passed as data into file through a 64 KiB buffer borrowed from the
     * pool in this.data. Returns true only when the whole stream was copied and the file closed;
     * an IOException is logged at debug level and yields false. The finally block closes the file
     * again and returns the buffer to the pool on every path.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream is = (InputStream) data;
        byte[] buffer = (byte[]) ((BufferPool) this.data).get(byte[].class, 64 * 1024);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            ((BufferPool) this.data).put(buffer);
        }
        return success;
    }

	/**
	 * Stores the private key that j reads; an AgreementKey of another type fails the cast here.
	 */
	@Override
    public void f(AgreementKey parameters) {
		data = (X25519PrivateKey) parameters;
    }

    @Override
    public String getAlgorithmName() 
    {
        return "IDEA";
    }

    @Override
    public Map getRequestParameters(String clientId) {
        // The secret comes from data, which must hold a String for this role.
        HashMap map = androidx.appcompat.app.k0_2.n("client_id", clientId);
        map.put("client_secret", (String) data);
        return map;
    }

    @Override
    public Map getRequestHeaders(String clientId) {
        return null;
    }

    @Override
    public void reset()
    {
    }

    /**
     * Block size in bytes, matching the 8 bytes i reads and writes.
     */
    @Override
    public int a()
    {
        return 8;
    }

    /**
     * Transforms one 8-byte block with whichever schedule init stored, so it serves both
     * directions. The input is read as four big-endian 16-bit words and run through eight rounds
     * of six subkeys each (48 in all), then an output transform using the last four. Both buffers
     * are checked before anything is read.
     */
    @Override
    public int i(
        byte[] in, int inOff,
        int outOff, byte[] out)
    {
        int[] workingKey = (int[]) data;
        if (workingKey == null)
        {
            throw new IllegalStateException("IDEA engine not initialised");
        }
        if ((inOff + 8) > in.length)
        {
            throw new DataLengthException("input buffer too short");
        }
        if ((outOff + 8) > out.length)
        {
            throw new OutputLengthException("output buffer too short");
        }

        int x0, x1, x2, x3, t1, t2;
        int round;
        int keyOff;

        x0 = readBigEndianShort(inOff, in);
        x1 = readBigEndianShort(inOff + 2, in);
        x2 = readBigEndianShort(inOff + 4, in);
        x3 = readBigEndianShort(inOff + 6, in);

        keyOff = 0;

        for (round = 0; round < 8; round++)
        {
            x0 = mulIdea(x0, workingKey[keyOff++]);
            x1 = (x1 + workingKey[keyOff++]) & 0xffff;
            x2 = (x2 + workingKey[keyOff++]) & 0xffff;
            x3 = mulIdea(x3, workingKey[keyOff++]);
            // t1 and t2 are computed from x0 ^ x2 and x1 ^ x3, so XORing them back in is undone by
            // the same step under the inverted schedule; x1 and x2 also trade places here.
            t2 = mulIdea(x0 ^ x2, workingKey[keyOff++]);
            t1 = mulIdea(((x1 ^ x3) + t2) & 0xffff, workingKey[keyOff++]);
            t2 = (t1 + t2) & 0xffff;
            x3 ^= t2;
            t2 ^= x1;
            x1 = x2 ^ t1;
            x0 ^= t1;
            x2 = t2;
        }

        x0 = mulIdea(x0, workingKey[keyOff++]);
        // The output transform swaps the middle words back, undoing the last round's swap; these
        // sums are not masked, but only their low 16 bits are written out.
        t1 = x1;
        x1 = x2 + workingKey[keyOff++];
        x2 = t1 + workingKey[keyOff++];
        x3 = mulIdea(x3, workingKey[keyOff]);

        out[outOff] = (byte)(x0 >>> 8);
        out[outOff + 1] = (byte)(x0);
        out[outOff + 2] = (byte)(x1 >>> 8);
        out[outOff + 3] = (byte)(x1);
        out[outOff + 4] = (byte)(x2 >>> 8);
        out[outOff + 5] = (byte)(x2);
        out[outOff + 6] = (byte)(x3 >>> 8);
        out[outOff + 7] = (byte)(x3);

        return (8);
    }

    /**
     * Encryption stores the 52 expanded subkeys as they are. Decryption builds the schedule
     * backwards round by round: multiply subkeys become inverses mod 65537, add subkeys become
     * negatives mod 2^16, and each round's two multiply-add subkeys are copied unchanged. Anything
     * other than a SymmetricKey throws IllegalArgumentException.
     */
    @Override
    public void init(
		boolean forEncryption, 
		org.bouncycastle.crypto.h_2 params
    ) {
        if (params instanceof SymmetricKey) {
                byte[] keyMaterial = ((SymmetricKey) params).key;
                if (forEncryption) {
                        data = expandKey(keyMaterial);
                } else {
                        // decryption uses the inverted encryption schedule
                        int[] e_Key = expandKey(keyMaterial);
                        int[] work_Key = new int[52];

                        int x, r, p;
                        int t1, t2, t3;

                        t1 = mulInverse(e_Key[0]);
                        t2 = additiveInverse( e_Key[1]);
                        t3 = additiveInverse( e_Key[2]);

                        work_Key[51] = mulInverse(e_Key[3]);
                        work_Key[50] = t3;
                        work_Key[49] = t2;
                        work_Key[48] = t1;

                        x = 4;
                        p = 48;

                        for (r = 1; r < 8; r++)
                        {
                                t1 = e_Key[x++];
                                t2 = e_Key[x++];
                                work_Key[--p] = t2;
                                work_Key[--p] = t1;

                                t1 = mulInverse( e_Key[x++]);
                                t2 = additiveInverse( e_Key[x++]);
                                t3 = additiveInverse( e_Key[x++]);
                                work_Key[--p] = mulInverse( e_Key[x++]);
                                // Middle rounds store the negated add subkeys in swapped order (t3
                                // before t2) because encrypting rounds swap the middle words; the
                                // first and last groups keep t2 before t3.
                                work_Key[--p] = t2;
                                work_Key[--p] = t3;
                                work_Key[--p] = t1;
                        }

                        t1 = e_Key[x++];
                        t2 = e_Key[x++];
                        work_Key[5] = t2;
                        work_Key[4] = t1;

                        t1 = mulInverse( e_Key[x++]);
                        t2 = additiveInverse( e_Key[x++]);
                        t3 = additiveInverse( e_Key[x++]);
                        work_Key[3] = mulInverse( e_Key[x]);
                        work_Key[2] = t3;
                        work_Key[1] = t2;
                        work_Key[0] = t1;

                        data = work_Key;
                }
                return;
        }
        throw new IllegalArgumentException(Messages.describe(params, "invalid parameter passed to IDEA init - "));
    }
	
    /**
     * Reads two bytes as an unsigned big-endian value from 0 to 65535; the mask stops sign
     * extension of the high byte.
     */
    public int readBigEndianShort(
            int    offset,
            byte[] inBuf)
        {
            return ((inBuf[offset] << 8) & 0xff00) + (inBuf[offset + 1] & 0xff);
        }

        /**
         * Produces the 52 encryption subkeys: the first eight are the key's 16-bit words, and each
         * later group of eight is the 128-bit key rotated left 25 bits from the group before. Keys
         * shorter than 16 bytes are left-padded with zeros; only the first 16 bytes of a longer
         * key are read.
         */
        public int[] expandKey(
            byte[] uKey)
        {
            int[] workingKey = new int[52];
            int i, j;

            if (uKey.length < 16)
            {
                byte[] tmp = new byte[16];

                System.arraycopy(uKey, 0, tmp, tmp.length - uKey.length, uKey.length);

                uKey = tmp;
            }

            for (i = 0; i < 8; i++)
            {
                workingKey[i] = readBigEndianShort(2*i, uKey);
            }

            for (i = 8; i < 52; i++)
            {
                j = i & 7;
                if (j < 6) 
                {
                    // Example: i = 8 takes the low 7 bits of word 1 shifted up 9 and the top 9
                    // bits of word 2. The j == 6 and j == 7 cases take the second part from the
                    // start of the previous group (i − 14), wrapping the rotation around.
                    workingKey[i] = ((workingKey[i - 7] & 0x007f) << 9 | 
                                     workingKey[i - 6] >> 7) & 0xffff;               
                } else if (j == 6) 
                {
                    workingKey[i] = ((workingKey[i - 7] & 0x007f) << 9 |
                                     workingKey[i - 14] >> 7) & 0xffff;
                } else 
                {
                    workingKey[i] = ((workingKey[i - 15] & 0x007f) << 9 |
                                     workingKey[i - 14] >> 7) & 0xffff;
                }    
            }

            return workingKey;
        }

		/**
		 * Size in bytes of the shared secret that j writes.
		 */
		@Override
		public int k() {
			return 32;
		}

		/**
		 * Writes the X25519 shared secret of the key stored by f and the given public key into 32
		 * bytes at outOff. The scalar is read little-endian and clamped: three low bits cleared,
		 * bit 255 cleared, bit 254 set. An all-zero result throws IllegalStateException.
		 */
		@Override
		public void j(
			AgreementKey bParam, 
			byte[] output, 
			int outOff
		) {
			X25519PrivateKey aKey = (X25519PrivateKey)this.data;
			X25519PublicKey bKey = (X25519PublicKey)bParam;

			byte[] encoded = new byte[4 * 8];
			System.arraycopy(bKey.publicBytes, 0, encoded, 0, encoded.length);
			int[] t = new int[8];

			// little-endian scalar, then clamped
			for (int i = 0; i < 8; ++i) {
				int p = i * 4;
				t[i] = (aKey.privateBytes[p] & 0xff) | (aKey.privateBytes[p + 1] & 0xff) << 8
					| (aKey.privateBytes[p + 2] & 0xff) << 16 | aKey.privateBytes[p + 3] << 24;
			}
			t[0] &= ~7;
			t[7] &= Integer.MAX_VALUE;
			t[7] |= 1 << 30;

			int[] x1 = new int[10];
			android.support.v4.media.d_2.I(0, 0, encoded, x1);
			android.support.v4.media.d_2.I(16, 5, encoded, x1);
			x1[9] &= 0xffffff;

			int[] x2 = new int[10];
			android.support.v4.media.d_2.y(0, 0, x1, x2);
			int[] z2 = new int[10]; z2[0] = 1;
			int[] x3 = new int[10]; x3[0] = 1;
			int[] z3 = new int[10];

			int[] t1 = new int[10], t2 = new int[10];

			// Montgomery ladder over the scalar bits
			int bit = 254, swap = 1;
			for (;;)
			{
				android.support.v4.media.d_2.r(x3, z3, t1, x3);
				android.support.v4.media.d_2.r(x2, z2, z3, x2);
				android.support.v4.media.d_2.H0(t1, x2, t1);
				android.support.v4.media.d_2.H0(x3, z3, x3);
				android.support.v4.media.d_2.R0(z3, z3);
				android.support.v4.media.d_2.R0(x2, x2);
				android.support.v4.media.d_2.a1(z3, x2, t2);
				android.support.v4.media.d_2.C0(t2, z2);
				android.support.v4.media.d_2.b(z2, x2, z2);
				android.support.v4.media.d_2.H0(z2, t2, z2);
				android.support.v4.media.d_2.H0(x2, z3, x2);
				android.support.v4.media.d_2.r(t1, x3, x3, z3);
				android.support.v4.media.d_2.R0(x3, x3);
				android.support.v4.media.d_2.R0(z3, z3);
				android.support.v4.media.d_2.H0(z3, x1, z3);

				--bit;
				int kt = (t[bit >>> 5] >>> (bit & 0x1F)) & 1;
				swap ^= kt;
				android.support.v4.media.d_2.G(x2, x3, swap);
				android.support.v4.media.d_2.G(z2, z3, swap);
				swap = kt;
				if (bit < 3) break;
			}

			// the three low scalar bits are handled by doubling
			for (int i = 0; i < 3; ++i)
			{
				int[] sum = new int[10], diff = new int[10];
				android.support.v4.media.d_2.r(x2, z2, sum, diff);
				android.support.v4.media.d_2.R0(sum, sum);
				android.support.v4.media.d_2.R0(diff, diff);
				android.support.v4.media.d_2.H0(sum, diff, x2);
				android.support.v4.media.d_2.a1(sum, diff, sum);
				android.support.v4.media.d_2.C0(sum, z2);
				android.support.v4.media.d_2.b(z2, diff, z2);
				android.support.v4.media.d_2.H0(z2, sum, z2);
			}

			android.support.v4.media.d_2.m0(z2, z2);
			android.support.v4.media.d_2.H0(x2, z2, x2);
			android.support.v4.media.d_2.L0(x2);
			android.support.v4.media.d_2.O(0, outOff, output, x2);
			android.support.v4.media.d_2.O(5, outOff + 16, output, x2);

			int bits = 0;
			for (int i = 0; i < 32; i++)
			{
				bits |= output[outOff + i];
			}
			if (bits == 0)
			{
				throw new IllegalStateException("X25519 agreement failed");
			}
		}
	}
