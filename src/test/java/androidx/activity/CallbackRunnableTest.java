package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.v_2;
import androidx.room.m_2;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {

    @Test
    public void functionKindInvokesIt() {
        int[] calls = {0};
        new CallbackRunnable((il.a_2) () -> calls[0]++, 1).run();
        assertEquals(1, calls[0]);
    }

    @Test
    public void hideIsAtOnceWhenLongShownElseDelayedForTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
        activity.setContentView(bar);
        new CallbackRunnable(bar, 2).run();
        assertEquals(View.GONE, bar.getVisibility());

        bar.setVisibility(View.VISIBLE);
        bar.c = System.currentTimeMillis() - 200;
        new CallbackRunnable(bar, 2).run();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.d);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void pauseThenStopOnlyWhenCountsAreZero() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.c = 1;
        owner.d = 1;
        owner.e = false;
        new CallbackRunnable(owner, 3).run();
        assertTrue(owner.h.b.isEmpty());
        owner.d = 0;
        new CallbackRunnable(owner, 3).run();
        assertEquals(List.of(v_2.a_2.ON_PAUSE), owner.h.b);
        owner.c = 0;
        new CallbackRunnable(owner, 3).run();
        assertEquals(List.of(v_2.a_2.ON_PAUSE, v_2.a_2.ON_PAUSE, v_2.a_2.ON_STOP), owner.h.b);
    }

    @Test
    public void roomClientRegistersAndAddsItsObserver() {
        m_2 client = new m_2();
        new CallbackRunnable(client, 4).run();
        List<Object> added = new ArrayList<>();
        client.a = "db";
        client.b = added::add;
        client.g = (callback, name) -> name.length();
        client.f = "observer";
        new CallbackRunnable(client, 4).run();
        assertEquals(2, client.e);
        assertEquals(List.of("observer"), added);

        client.g = (callback, name) -> { throw new RemoteException("gone"); };
        new CallbackRunnable(client, 4).run();
        assertEquals("ROOM", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).tag);
        client.g = (callback, name) -> 3;
        client.f = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> new CallbackRunnable(client, 4).run());
        assertFalse(added.contains(null));
    }
}
