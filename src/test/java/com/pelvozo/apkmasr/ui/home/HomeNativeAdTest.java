package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.ui.home.HomeTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pelvozo.apkmasr.start.ServerSettings;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.common.DetailsFragment;

/**
 * The home's ad slot: with the server's settings naming an AppLovin native ad unit (changed by the
 * test after the splash stored them), the home shows the loaded native ad there
 * (NativeAdAdapterListener); without one the slot stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNativeAdTest {

    @Test
    public void theSettingsNativeAdFillsTheHomesAdSlot() throws Exception {
        assertEquals(0, home().binding.adContainer.getChildCount());

        ServerSettings.save("maxNative", 1, "maxNativeUnit", "home-native");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DetailsFragment home = (DetailsFragment) main.getSupportFragmentManager().findFragmentByTag("DetailsFragment");
        assertEquals(1, home.binding.adContainer.getChildCount());
        assertTrue(home.binding.adContainer.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals("home-native", home.currentAd.adUnitId);
    }
}
