package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;

import com.pelvozo.apkmasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The download browser's settings page, shown in an activity as its transaction attaches it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void deleteCookiesForgetsTheBrowsersCookies() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        CookieManager.getInstance().setCookie("https://example.com", "session=1");
        fragment.binding.deleteCookies.performClick();
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
        assertEquals(activity.getString(R.string.pref_browser_delete_cookies_done), ShadowToast.getTextOfLatestToast());
    }
}
