package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Map;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.engines.IDEAEngine;
import org.bouncycastle.crypto.modes.kgcm.BasicKGCMMultiplier_128;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import params.SymmetricKey;
import params.X25519PrivateKey;
import params.X25519PublicKey;
import pool.BufferPool;

/** CryptoEngine's roles, checked against Bouncy Castle's own classes where it has them. */
public class CryptoEngineTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final byte[] KEY = "0123456789abcdef".getBytes();
    private static final byte[] BLOCK = {1, 2, 3, 4, (byte) 0x80, (byte) 0xff, 0, 7};

    private static byte[] idea(boolean encrypt, byte[] key, byte[] in) {
        CryptoEngine engine = new CryptoEngine();
        engine.init(encrypt, new SymmetricKey(key));
        byte[] out = new byte[8];
        assertEquals(8, engine.i(in, 0, 0, out));
        return out;
    }

    @Test
    public void ideaEncryptsAsBouncyCastleAndDecryptsBack() {
        IDEAEngine reference = new IDEAEngine();
        reference.init(true, new KeyParameter(KEY));
        byte[] expected = new byte[8];
        reference.processBlock(BLOCK, 0, expected, 0);

        byte[] cipher = idea(true, KEY, BLOCK);
        assertArrayEquals(expected, cipher);
        assertArrayEquals(BLOCK, idea(false, KEY, cipher));
    }

    @Test
    public void shortKeyIsRightAlignedInZeros() {
        byte[] padded = new byte[16];
        padded[13] = 5; padded[14] = 6; padded[15] = 7;
        assertArrayEquals(idea(true, padded, BLOCK), idea(true, new byte[] {5, 6, 7}, BLOCK));
    }

    @Test
    public void modularArithmetic() {
        assertEquals(0, CryptoEngine.mulIdea(256, 256));     // 65536, written as 0
        assertEquals(65535, CryptoEngine.mulIdea(0, 2));     // 65536 * 2 = -2 mod 65537
        assertEquals(0xffff, CryptoEngine.additiveInverse(1));
        assertEquals(32769, CryptoEngine.mulInverse(2));
        for (int x = 0; x < 0x10000; x++) {
            assertEquals("x=" + x, 1, CryptoEngine.mulIdea(x, CryptoEngine.mulInverse(x)));
        }
    }

    @Test
    public void ideaRejectsBadUse() {
        assertThrows(IllegalStateException.class, () -> new CryptoEngine().i(new byte[8], 0, 0, new byte[8]));
        CryptoEngine engine = new CryptoEngine();
        engine.init(true, new SymmetricKey(KEY));
        assertThrows(DataLengthException.class, () -> engine.i(new byte[8], 1, 0, new byte[8]));
        assertThrows(OutputLengthException.class, () -> engine.i(new byte[8], 0, 1, new byte[8]));
        String message = assertThrows(IllegalArgumentException.class,
                () -> engine.init(true, new org.bouncycastle.crypto.h_2() { })).getMessage();
        assertTrue(message.startsWith("invalid parameter passed to IDEA init - "));
    }

    @Test
    public void x25519AgreesWithBouncyCastleBothWays() {
        SecureRandom random = new SecureRandom();
        X25519PrivateKeyParameters a = new X25519PrivateKeyParameters(random);
        X25519PrivateKeyParameters b = new X25519PrivateKeyParameters(random);
        byte[] expected = new byte[32];
        a.generateSecret(b.generatePublicKey(), expected, 0);

        byte[] ab = new byte[34]; // written at offset 2
        CryptoEngine engine = new CryptoEngine();
        engine.f(new X25519PrivateKey(a.getEncoded()));
        engine.j(new X25519PublicKey(b.generatePublicKey().getEncoded()), ab, 2);
        byte[] ba = new byte[32];
        engine.f(new X25519PrivateKey(b.getEncoded()));
        engine.j(new X25519PublicKey(a.generatePublicKey().getEncoded()), ba, 0);

        assertArrayEquals(expected, java.util.Arrays.copyOfRange(ab, 2, 34));
        assertArrayEquals(expected, ba);
    }

    @Test(expected = IllegalStateException.class)
    public void x25519RejectsAllZeroResult() {
        CryptoEngine engine = new CryptoEngine();
        engine.f(new X25519PrivateKey(new X25519PrivateKeyParameters(new SecureRandom()).getEncoded()));
        engine.j(new X25519PublicKey(new byte[32]), new byte[32], 0);
    }

    @Test
    public void tableMultiplierFollowsTheLatestKey() {
        long[] h1 = {0x0123456789abcdefL, 0xfedcba9876543210L};
        long[] h2 = {0x8000000000000001L, 0x7fffffffffffffffL};
        CryptoEngine engine = new CryptoEngine();
        engine.initTable(h1);
        engine.initTable(h2);
        BasicKGCMMultiplier_128 reference = new BasicKGCMMultiplier_128();
        reference.init(h2);
        long[] z = {0xdeadbeefcafebabeL, 0x1122334455667788L};
        long[] expected = z.clone();
        reference.multiplyH(expected);
        engine.gmultiply(z);
        assertArrayEquals(expected, z);
    }

    /** The failing path logs through android.util.Log, so it needs Robolectric and isn't run here. */
    @Test
    public void encoderCopiesStreamAndGivesBufferBack() throws Exception {
        final int[] returned = {0};
        BufferPool pool = new BufferPool() {
            @Override public synchronized void put(Object array) {
                returned[0]++;
                super.put(array);
            }
        };
        byte[] content = new byte[100_000];
        new SecureRandom().nextBytes(content);
        File file = tmp.newFile();
        assertTrue(new CryptoEngine(pool).encode(new ByteArrayInputStream(content), file, null));
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        assertEquals(1, returned[0]);
    }

    @Test
    public void clientSecretGoesInRequestParameters() {
        Map params = new CryptoEngine((Object) "secret").getRequestParameters("client");
        assertEquals("client", params.get("client_id"));
        assertEquals("secret", params.get("client_secret"));
    }
}
