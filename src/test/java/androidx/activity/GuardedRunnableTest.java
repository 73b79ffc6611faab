package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.k_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuardedRunnableTest {

    @Test
    public void pendingFullyDrawnActionRunsOnce() {
        ComponentActivity.f_2 executor = new ComponentActivity.f_2();
        int[] runs = {0};
        executor.d = () -> runs[0]++;
        new GuardedRunnable(executor, 0).run();
        new GuardedRunnable(executor, 0).run();
        assertEquals(1, runs[0]);
        assertNull(executor.d);
    }

    @Test
    public void onlyAHoverExitPasses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidComposeView view = new AndroidComposeView(activity);
        view.n0 = true;
        view.h0 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0);
        new GuardedRunnable(view, 1).run();
        assertFalse(view.n0);
        view.h0 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        assertThrows(IllegalStateException.class, () -> new GuardedRunnable(view, 1).run());
        view.h0 = null;
        assertThrows(NullPointerException.class, () -> new GuardedRunnable(view, 1).run());
    }

    @Test
    public void showIsPostedOnceAfterTheDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
        activity.setContentView(bar);
        bar.setVisibility(View.GONE);
        new GuardedRunnable(bar, 2).run();
        assertTrue(bar.e);
        assertEquals(-1, bar.c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, bar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void autoCloseClearsTheFlagTellsAndCloses() {
        List<String> calls = new ArrayList<>();
        k_2 closer = new k_2();
        closer.g = true;
        closer.i = () -> calls.add("d");
        closer.h = (SupportSQLiteDatabase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SupportSQLiteDatabase.class}, (p, m, a) -> calls.add(m.getName()) ? null : null);
        new GuardedRunnable(closer, 4).run();
        assertFalse(closer.g);
        assertEquals(List.of("d", "close"), calls);
        closer.h = null;
        new GuardedRunnable(closer, 4).run();
    }

    @Test
    public void syncStartsOnlyWithAutoInit() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        new GuardedRunnable(messaging, 12).run();
        messaging.a = false;
        new GuardedRunnable(messaging, 12).run();
        assertEquals(1, messaging.b);
    }
}
