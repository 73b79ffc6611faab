package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import k0.i_2;
import k0.p2_2;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void arithmeticDropsTheRemainderAndZeroThrows() {
        assertEquals(7, StringHelper.doubledQuotientPlus(7, 2, 1));
        assertThrows(ArithmeticException.class, () -> StringHelper.doubledQuotientPlus(1, 0, 1));
    }

    @Test
    public void concatRules() {
        assertEquals("abcd", StringHelper.concatFour(99, "a", "b", "c", "d"));
        assertThrows(NegativeArraySizeException.class, () -> StringHelper.concatFour(-1, "a", "b", "c", "d"));
        assertEquals("n=3", StringHelper.concatStringInt("n=", 3));
        assertEquals("v=null", StringHelper.concatStringObject("v=", null));
        assertEquals("abc", StringHelper.concatThree("a", "b", "c"));
        assertEquals("x{k=v}!", StringHelper.appendMapAndSuffix(new StringBuilder("x"), Collections.singletonMap("k", "v"), "!"));
    }

    @Test
    public void requireNonNullPairsNamesTheFirstNull() {
        StringHelper.requireNonNullPairs("a", "A", "b", "B", "c", "C", "d", "D");
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StringHelper.requireNonNullPairs("a", "A", "b", "B", null, "C", null, "D"));
        assertEquals("C", e.getMessage());
    }

    @Test
    public void invokeComesBeforeBothKeys() {
        List<String> calls = new ArrayList<>();
        i_2 composer = new i_2() {
            @Override public void m() { }
            @Override public void z(int key) { calls.add("z" + key); }
        };
        StringHelper.invokeAndSetTwo(5, (h, c, x) -> calls.add("invoke" + x), new p2_2<>(composer), composer, 1, 2);
        assertEquals(List.of("invoke5", "z1", "z2"), calls);
    }

    @Test
    public void nullSecondIntThrowsAfterTheFirstIsWritten() {
        Parcel parcel = Parcel.obtain();
        assertThrows(NullPointerException.class, () -> StringHelper.writeIntPair(parcel, 4, null));
        parcel.setDataPosition(0);
        assertEquals(4, parcel.readInt());
    }

    @Test
    public void logConcatLogsUnderTheEventTag() {
        StringHelper.logConcat("count ", 2, "EVT");
        assertEquals("count 2", ShadowLog.getLogsForTag("EVT").get(0).msg);
    }

    @Test
    public void algorithmNameIsTheWholeBuffer() {
        BouncyCastleProvider provider = new BouncyCastleProvider();
        StringHelper.addAlgorithmFromBuilder(new StringBuilder("Alg.Alias.Test."), new pq.n_2("1.2.3"), provider, "X");
        assertEquals("X", provider.getProperty("Alg.Alias.Test.1.2.3"));
    }
}
