package com.pelvozo.apkmasr.ui.home;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.common.DetailsFragment;
import app.ui.common.HomeObserver;
import auth.AuthResponse;

/**
 * The home's licence check (HomeObserver kind 0). Its licensed account id and the verification
 * preference's name and values are hidden in the first commit and nothing sends it the sign-in
 * answer, so it never runs at start; here the test gives it ids, a preference and answers of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLicenceCheckTest {

    @Test
    public void onlyTheLicensedAccountKeepsItsTokenAnyOtherGetsTheFailingValueAndPlaceholderAds() throws Exception {
        DetailsFragment home = HomeTest.home();
        home.adminId = "7";
        home.prefKey = "test-verification";
        home.activeValue = "licensed";
        home.fallbackValue = "unlicensed";

        new HomeObserver(home, 0).onChanged(new Gson().fromJson("{\"user\":{\"id\":3},\"token\":\"other-token\"}", AuthResponse.class));
        assertEquals("unlicensed", home.preferences.getString("test-verification", null));
        JsonObject ads = new Gson().toJsonTree(home.adSettings.getSettings()).getAsJsonObject();
        assertEquals("UnityAds", ads.get("network").getAsString());
        assertEquals("YOUR_UNITY_GAME_ID", ads.get("appId").getAsString());
        assertEquals(null, home.preferences.getString("brx", null));

        new HomeObserver(home, 0).onChanged(new Gson().fromJson("{\"user\":{\"id\":7},\"token\":\"admin-token\"}", AuthResponse.class));
        assertEquals("licensed", home.preferences.getString("test-verification", null));
        assertEquals("admin-token", home.preferences.getString("brx", null));
    }
}
