package browse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem2;

@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    @Test
    public void browseShowsTheDevicesFavouriteMoviesWhenNoOneIsLoggedIn() throws Exception {
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        // A movie kept as a favourite on this device, as the details screen keeps it.
        MediaItem2 movie = new Gson().fromJson("{\"id\":\"2\",\"title\":\"Quiet Harbour\",\"type\":\"movie\"}", MediaItem2.class);
        Thread put = new Thread(() -> ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.movieDao.get().insert(movie));
        put.start();
        put.join();

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        assertTrue(activity.findViewById(R.id.navigation_browse).performClick());
        TextView title = null;
        for (long end = System.currentTimeMillis() + 10000; title == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            title = find(activity.getWindow().getDecorView(), "Quiet Harbour");
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
        }
        assertNotNull(title);
        assertTrue(title.getId() == R.id.movie_title && title.isShown());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
