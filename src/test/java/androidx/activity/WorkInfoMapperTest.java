package androidx.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.work.c0_2;
import androidx.work.g_2;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.firebase.components.ComponentContainer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import l6.s_2;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

public class WorkInfoMapperTest {

    private static s_2.c_2 record(c0_2.b_2 state, long interval) {
        s_2.c_2 r = new s_2.c_2();
        r.a = UUID.randomUUID().toString();
        r.b = state;
        r.d = 500;
        r.k = 1000;
        r.e = interval;
        r.f = interval;
        r.p = List.of("a", "a", "b");
        r.q = Collections.emptyList();
        return r;
    }

    @Test
    public void mapsEachRecordInOrder() {
        WorkInfoMapper mapper = new WorkInfoMapper();
        assertNull(mapper.apply(null));
        s_2.c_2 once = record(c0_2.b_2.ENQUEUED, 0);
        s_2.c_2 periodic = record(c0_2.b_2.ENQUEUED, 900_000);
        s_2.c_2 running = record(c0_2.b_2.RUNNING, 0);
        g_2 progress = new g_2(Map.of("p", 1));
        running.q = List.of(progress);
        @SuppressWarnings("unchecked")
        List<c0_2> infos = (List<c0_2>) mapper.apply(List.of(once, periodic, running));

        assertEquals(3, infos.size());
        assertEquals(UUID.fromString(once.a), infos.get(0).id);
        assertEquals(1500, infos.get(0).nextScheduleTimeMillis);
        assertNull(infos.get(0).periodicityInfo);
        assertSame(g_2.c, infos.get(0).progress);
        assertEquals(2, infos.get(0).tags.size());
        assertEquals(900_000, infos.get(1).periodicityInfo.a);
        assertEquals(Long.MAX_VALUE, infos.get(2).nextScheduleTimeMillis);
        assertSame(progress, infos.get(2).progress);
    }

    @Test
    public void componentFactoryGivesTheSharedScheduler() {
        ComponentContainer container = new ComponentContainer() { };
        Object first = new WorkInfoMapper().create(container);
        assertTrue(first instanceof ScheduledExecutorService);
        assertSame(first, new WorkInfoMapper(1L).create(container));
    }

    @Test
    public void helpers() {
        assertEquals(15, WorkInfoMapper.multiplyAddSum(2, 3, 4, 5));
        assertEquals("1 null", WorkInfoMapper.formatChecked(new Object[] {1}, 2, "%s %s", "m"));
        assertThrows(NegativeArraySizeException.class, () -> WorkInfoMapper.formatChecked(new Object[0], -1, "", ""));
        WorkInfoMapper.throwIfNotNull(null);
        assertThrows(ClassCastException.class, () -> WorkInfoMapper.throwIfNotNull("x"));

        ab.a_2 queue = new ab.a_2();
        queue.a.add(new MediaQueueItem(7));
        queue.a.add(new MediaQueueItem(9));
        assertEquals(9, WorkInfoMapper.getItemIdAt(0, 1, queue));

        StringBuilder sb = new StringBuilder("X.");
        BouncyCastleProvider provider = new BouncyCastleProvider();
        assertEquals("P", WorkInfoMapper.appendAndRegister(sb, "Y", provider, "Alg.Test.K", "P").toString());
        assertEquals("X.Y", provider.getProperty("Alg.Test.K"));

        StringBuilder four = new StringBuilder();
        WorkInfoMapper.appendFour(four, 1, "a", 2, "b");
        assertEquals("1a2b", four.toString());

        List<String> calls = new ArrayList<>();
        WorkInfoMapper.flushBatch(new k0.h_2() {
            @Override public void H() { calls.add("H"); }
            @Override public void d() { calls.add("d"); }
        });
        assertArrayEquals(new Object[] {"H", "H", "d", "H", "H"}, calls.toArray());
    }
}
