package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.locks.LockSupport;

import media.MediaItem2;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @Test
    public void liveTabListsTheServersChannelsAndATapOpensItsDetails() {
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        assertTrue(activity.findViewById(R.id.navigation_live).performClick());
        RecyclerView list = null;
        // The channels come from the server replacement on another thread.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.live_list);
            if (list != null && list.getChildCount() == 2) break;
            LockSupport.parkNanos(10_000_000);
        }
        assertEquals(2, list.getChildCount());
        assertEquals("City News 24", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Sport Live", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        assertTrue(list.getChildAt(1).performClick());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7", ((MediaItem2) details.getParcelableExtra("movie")).getId());
    }
}
