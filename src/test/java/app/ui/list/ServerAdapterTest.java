package app.ui.list;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The player's server picker: one row per server, labelled by its place, and a tap reports the
 * row's index to the listener set after binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAdapterTest {

    @Test
    public void rowsAreNumberedAndTapReportsIndex() {
        ServerAdapter adapter = new ServerAdapter(Arrays.asList("a", "b", "c"));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ServerAdapter.ServerViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(3, adapter.getItemCount());
        assertEquals("سيرفر 3", holder.label.getText().toString());

        AtomicInteger picked = new AtomicInteger(-1);
        adapter.listener = picked::set;
        holder.itemView.performClick();
        assertEquals(2, picked.get());
    }
}
